// Stand-in for the host (Minecraft 1.21's EntityRenderDispatcher), not the real thing: shares the game camera.
package net.minecraft;

public class class_898 {
    public final class_4184 field_4686;

    class_898(class_4184 camera) { field_4686 = camera; }
}

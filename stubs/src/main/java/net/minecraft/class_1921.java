// Stand-in for the host (Minecraft 1.21's RenderLayer), not the real thing: how a batch of vertices is drawn.
package net.minecraft;

public class class_1921 {
    private static final class_1921 TEXT_BACKGROUND = new class_1921(class_293.class_5596.field_27382);
    final class_293.class_5596 mode;

    private class_1921(class_293.class_5596 mode) { this.mode = mode; }

    public static class_1921 method_49045() { return TEXT_BACKGROUND; }
}

// Stand-in for the host (Minecraft 1.21's LightmapTextureManager), not the real thing: no light levels here, only passed along.
package net.minecraft;

public class class_765 {
    class_765() {}
}

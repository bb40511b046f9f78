// Stand-in for the host (Minecraft 1.21's LightmapTextureManager), not the real thing: no light levels here, only passed along.
package net.minecraft;

public class class_765 {
    /** Full sky and block light, packed as the game passes light around. */
    public static final int field_32767 = 0xF000F0;

    class_765() {}
}

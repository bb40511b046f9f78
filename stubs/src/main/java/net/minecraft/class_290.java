// Stand-in for the host (Minecraft 1.21's VertexFormats), not the real thing: the vertex formats the mod uses.
package net.minecraft;

public final class class_290 {
    public static final class_293 field_1576 = new class_293(); // position + colour

    private class_290() {}
}

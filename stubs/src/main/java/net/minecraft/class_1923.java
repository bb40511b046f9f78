// Stand-in for the host (Minecraft 1.21's ChunkPos), not the real thing: the position of a 16x16 column of blocks.
package net.minecraft;

public class class_1923 {
    public final int field_9181, field_9180;

    public class_1923(int x, int z) {
        field_9181 = x;
        field_9180 = z;
    }
}

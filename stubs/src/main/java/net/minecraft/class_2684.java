// Stand-in for the host (Minecraft 1.21's EntityS2CPacket), not the real thing: the server moving an entity by a delta, in 1/4096 block.
package net.minecraft;

public class class_2684 implements class_2596<Object> {
    private final int id;
    private final short dx, dy, dz;

    public class_2684(int id, short dx, short dy, short dz) {
        this.id = id;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public class_1297 method_11645(class_1937 world) { return world.method_8469(id); }

    public short method_36150() { return dx; }

    public short method_36151() { return dy; }

    public short method_36152() { return dz; }

    public boolean method_22826() { return true; }

    @Override public String toString() { return "EntityMove id=" + id + " dx=" + dx + " dy=" + dy + " dz=" + dz; }
}

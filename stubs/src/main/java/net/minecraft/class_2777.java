// Stand-in for the host (Minecraft 1.21's EntityPositionS2CPacket), not the real thing: the server moving an entity to x y z.
package net.minecraft;

import static net.minecraft.class_243.num;

public class class_2777 implements class_2596<Object> {
    private final int id;
    private final double x, y, z;

    public class_2777(int id, double x, double y, double z) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_11916() { return id; }

    public double method_11917() { return x; }

    public double method_11919() { return y; }

    public double method_11918() { return z; }

    @Override public String toString() { return "EntityPosition id=" + id + " x=" + num(x) + " y=" + num(y) + " z=" + num(z); }
}

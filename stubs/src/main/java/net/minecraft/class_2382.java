// Stand-in for the host (Minecraft 1.21's Vec3i), not the real thing: an integer 3D vector.
package net.minecraft;

public class class_2382 {
    private final int x, y, z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() { return x; }

    public int method_10264() { return y; }

    public int method_10260() { return z; }

    @Override public boolean equals(Object o) {
        return o instanceof class_2382 v && v.getClass() == getClass() && v.x == x && v.y == y && v.z == z;
    }

    @Override public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override public String toString() { return x + ", " + y + ", " + z; }
}

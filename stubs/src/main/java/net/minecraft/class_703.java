// Stand-in for the host (Minecraft 1.21's Particle), not the real thing: a point that lives for 20 ticks.
package net.minecraft;

public class class_703 {
    final double x, y, z;
    private int age;

    public class_703(class_638 world, double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    // One tick older; true once its 20 ticks are over.
    boolean aged() { return ++age >= 20; }
}

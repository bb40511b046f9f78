// Stand-in for the host (Minecraft 1.21's EntityAttributeInstance), not the real thing: one attribute of one entity.
package net.minecraft;

public class class_1324 {
    private double base;

    class_1324(double base) { this.base = base; }

    public double method_6201() { return base; }

    public void method_6192(double base) { this.base = base; }
}

// Stand-in for the host (Minecraft 1.21's PlayerAbilities), not the real thing: flying and its speed.
package net.minecraft;

public class class_1656 {
    public boolean field_7478; // allow flying
    public boolean field_7479; // flying
    float flySpeed = 0.05f;

    public float method_7252() { return flySpeed; }

    public void method_7248(float flySpeed) { this.flySpeed = flySpeed; }
}

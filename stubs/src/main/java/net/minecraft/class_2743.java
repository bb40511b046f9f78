// Stand-in for the host (Minecraft 1.21's EntityVelocityUpdateS2CPacket), not the real thing: the server setting an entity's motion.
package net.minecraft;

public class class_2743 implements class_2596<Object> {
    private final int id;
    private final class_243 velocity;

    public class_2743(int id, class_243 velocity) {
        this.id = id;
        this.velocity = velocity;
    }

    public int method_11818() { return id; }

    public class_243 velocity() { return velocity; }

    public double method_11815() { return velocity.field_1352; }

    public double method_11816() { return velocity.field_1351; }

    public double method_11819() { return velocity.field_1350; }

    @Override public String toString() { return "EntityVelocityUpdate id=" + id + " velocity=" + velocity; }
}

// Stand-in for the host (Minecraft 1.21's PlayerMoveC2SPacket), not the real thing: the player's position, look and ground state.
package net.minecraft;

import static net.minecraft.class_243.num;

/**
 * The real packet also keeps flags for whether the position and the look were sent, and its
 * getters fall back to the caller's current values. Here the parts that were not sent are simply
 * stored as 0.
 */
public abstract class class_2828 implements class_2596<Object> {
    final double x, y, z;
    final float yaw, pitch;
    final boolean onGround;

    class_2828(double x, double y, double z, float yaw, float pitch, boolean onGround) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
    }

    String pos() { return " x=" + num(x) + " y=" + num(y) + " z=" + num(z); }

    String look() { return " yaw=" + num(yaw) + " pitch=" + num(pitch); }

    public static class class_2830 extends class_2828 {
        public class_2830(double x, double y, double z, float yaw, float pitch, boolean onGround) { super(x, y, z, yaw, pitch, onGround); }

        @Override public String toString() { return "PlayerMove.Full" + pos() + look() + " onGround=" + onGround; }
    }

    public static class class_2829 extends class_2828 {
        public class_2829(double x, double y, double z, boolean onGround) { super(x, y, z, 0, 0, onGround); }

        @Override public String toString() { return "PlayerMove.PositionAndOnGround" + pos() + " onGround=" + onGround; }
    }

    public static class class_2831 extends class_2828 {
        public class_2831(float yaw, float pitch, boolean onGround) { super(0, 0, 0, yaw, pitch, onGround); }

        @Override public String toString() { return "PlayerMove.LookAndOnGround" + look() + " onGround=" + onGround; }
    }

    public static class class_5911 extends class_2828 {
        public class_5911(boolean onGround) { super(0, 0, 0, 0, 0, onGround); }

        @Override public String toString() { return "PlayerMove.OnGroundOnly onGround=" + onGround; }
    }
}

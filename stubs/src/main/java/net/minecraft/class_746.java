// Stand-in for the host (Minecraft 1.21's ClientPlayerEntity), not the real thing: the local player, moved by keys and physics, reporting its movement.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import standin.Events;

public class class_746 extends class_742 {
    public final class_634 field_3944;
    private double sentX, sentY, sentZ;
    private float sentYaw, sentPitch;
    private boolean sentOnGround, sentOnce;

    class_746(class_638 world, GameProfile profile, class_634 networkHandler) {
        super(world, profile);
        field_3944 = networkHandler;
    }

    @Override public void method_6104(class_1268 hand) {
        super.method_6104(hand);
        Events.log("swing " + hand);
        field_3944.method_52787(new class_2879(hand));
    }

    // One tick: walk by the movement keys, fall, collide, then send the movement packet.
    @Override public void tick() {
        super.tick();
        method_6007();
        method_3136();
    }

    public void method_6007() {
        class_315 options = class_310.method_1551().field_1690;
        boolean flying = method_31549().field_7479;
        if (!options.field_1903.method_1434()) stopJumping();
        else if (!flying) tryJump();
        double forward = options.field_1894.method_1434() ? 1 : 0;
        double strafe = (options.field_1913.method_1434() ? 1 : 0) - (options.field_1849.method_1434() ? 1 : 0);
        double length = Math.sqrt(forward * forward + strafe * strafe);
        if (length > 1) {
            forward /= length;
            strafe /= length;
        }
        if (method_6115()) { // using an item slows to a fifth
            forward *= 0.2;
            strafe *= 0.2;
        }
        double accel = flying ? method_31549().flySpeed * (method_5624() ? 2 : 1) : (onGround ? 0.1 : 0.02) * (method_5624() ? 1.3 : 1);
        if (options.field_1832.method_1434() && !flying) accel *= 0.3;
        accel *= method_23326();
        double yaw = Math.toRadians(method_36454()), sin = Math.sin(yaw), cos = Math.cos(yaw);
        class_243 v = method_18798();
        move(v.field_1352 + (strafe * cos - forward * sin) * accel, v.field_1351, v.field_1350 + (forward * cos + strafe * sin) * accel);
        v = method_18798();
        double drag = onGround ? 0.546 : 0.91;
        method_18800(v.field_1352 * drag, flying ? v.field_1351 * 0.6 : (v.field_1351 - 0.08) * 0.98, v.field_1350 * drag);
    }

    // Sends what changed since the last movement packet, the way the client does each tick.
    private void method_3136() {
        double dx = method_23317() - sentX, dy = method_23318() - sentY, dz = method_23321() - sentZ;
        boolean moved = !sentOnce || dx * dx + dy * dy + dz * dz > 4.0E-8;
        boolean turned = method_36454() != sentYaw || method_36455() != sentPitch;
        class_2828 packet;
        if (moved && turned) packet = new class_2828.class_2830(method_23317(), method_23318(), method_23321(), method_36454(), method_36455(), onGround);
        else if (moved) packet = new class_2828.class_2829(method_23317(), method_23318(), method_23321(), onGround);
        else if (turned) packet = new class_2828.class_2831(method_36454(), method_36455(), onGround);
        else if (onGround != sentOnGround) packet = new class_2828.class_5911(onGround);
        else return;
        if (moved || turned) Events.log("player pos=" + method_19538() + " yaw=" + class_243.num(method_36454()) + " pitch=" + class_243.num(method_36455()) + " onGround=" + onGround);
        field_3944.method_52787(packet);
        sentOnce = true;
        sentX = method_23317();
        sentY = method_23318();
        sentZ = method_23321();
        sentYaw = method_36454();
        sentPitch = method_36455();
        sentOnGround = onGround;
    }
}

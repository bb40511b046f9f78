// Stand-in for the host (Minecraft 1.21's PlayerInteractItemC2SPacket), not the real thing: the player used the item in a hand.
package net.minecraft;

import static net.minecraft.class_243.num;

public class class_2886 implements class_2596<Object> {
    private final class_1268 hand;
    private final float yaw, pitch;

    class_2886(class_1268 hand, float yaw, float pitch) {
        this.hand = hand;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    @Override public String toString() { return "PlayerInteractItem hand=" + hand + " yaw=" + num(yaw) + " pitch=" + num(pitch); }
}

// Stand-in for the host (Minecraft 1.21's PlayerInteractBlockC2SPacket), not the real thing: the player used a hand on a block face.
package net.minecraft;

public class class_2885 implements class_2596<Object> {
    private final class_1268 hand;
    private final class_3965 hit;

    class_2885(class_1268 hand, class_3965 hit) {
        this.hand = hand;
        this.hit = hit;
    }

    @Override public String toString() { return "PlayerInteractBlock hand=" + hand + " pos=" + hit.method_17777() + " side=" + hit.side() + " hit=" + hit.method_17784(); }
}

// Stand-in for the host (Minecraft 1.21's HandSwingC2SPacket), not the real thing: the player swung a hand.
package net.minecraft;

public class class_2879 implements class_2596<Object> {
    private final class_1268 hand;

    class_2879(class_1268 hand) { this.hand = hand; }

    @Override public String toString() { return "HandSwing hand=" + hand; }
}

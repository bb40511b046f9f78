// Stand-in for the host (Minecraft 1.21's UpdateSelectedSlotC2SPacket), not the real thing: the chosen hotbar slot.
package net.minecraft;

public class class_2868 implements class_2596<Object> {
    private final int slot;

    public class_2868(int slot) { this.slot = slot; }

    @Override public String toString() { return "UpdateSelectedSlot slot=" + slot; }
}

// Stand-in for the host (Minecraft 1.21's ClickSlotC2SPacket), not the real thing: a click on a slot of an open inventory.
package net.minecraft;

public class class_2813 implements class_2596<Object> {
    private final int syncId, slot, button;
    private final class_1713 action;

    class_2813(int syncId, int slot, int button, class_1713 action) {
        this.syncId = syncId;
        this.slot = slot;
        this.button = button;
        this.action = action;
    }

    @Override public String toString() { return "ClickSlot syncId=" + syncId + " slot=" + slot + " button=" + button + " action=" + action; }
}

// Stand-in for the host (Minecraft 1.21's ClientPlayerInteractionManager), not the real thing: attacks, item and block use, slot clicks.
package net.minecraft;

import standin.Events;

public class class_636 {
    private final class_310 client;
    private int lastSelectedSlot;
    private class_1799 cursor = class_1799.EMPTY;

    class_636(class_310 client) {
        this.client = client;
        lastSelectedSlot = client.field_1724.method_31548().field_7545;
    }

    // Host: once a tick, tells the server about a changed hotbar slot.
    public void tick() { syncSelectedSlot(); }

    private void syncSelectedSlot() {
        int slot = client.field_1724.method_31548().field_7545;
        if (slot == lastSelectedSlot) return;
        lastSelectedSlot = slot;
        Events.log("slot " + slot);
        client.method_1562().method_52787(new class_2868(slot));
    }

    private static class_1799 inHand(class_1657 player, class_1268 hand) { return hand == class_1268.field_5808 ? player.method_6047() : player.method_6079(); }

    public void method_2918(class_1657 player, class_1297 target) {
        syncSelectedSlot();
        Events.log("attack " + target.method_5477().getString() + " #" + target.method_5628());
        client.method_1562().method_52787(new class_2824(target.method_5628(), client.field_1690.field_1832.method_1434()));
        player.resetAttackCooldown();
    }

    public void method_2919(class_1657 player, class_1268 hand) {
        syncSelectedSlot();
        class_1799 stack = inHand(player, hand);
        class_1792 item = stack.method_7909();
        Events.log("use " + item + " " + hand);
        client.method_1562().method_52787(new class_2886(hand, player.method_36454(), player.method_36455()));
        boolean drink = item instanceof class_1812 && item.toString().equals("minecraft:potion");
        if (item instanceof class_1753 || item instanceof class_1764 || item instanceof class_1835 || item == class_1802.field_8255 || drink) {
            player.setUsing(hand);
        } else if (item instanceof class_1812 || item instanceof class_1823 || item instanceof class_1771 || item instanceof class_1779 || item instanceof class_1776) {
            stack.decrement(); // thrown
        }
    }

    public void method_2896(class_746 player, class_1268 hand, class_3965 hit) {
        syncSelectedSlot();
        class_1799 stack = inHand(player, hand);
        Events.log("use block " + hit.method_17777() + " " + hit.side() + " with " + stack.method_7909() + " " + hand);
        client.method_1562().method_52787(new class_2885(hand, hit));
        class_2338 place = hit.method_17777().method_10093(hit.side());
        if (stack.method_7909() instanceof class_1747 blockItem && client.field_1687.method_8320(place).method_26215()) {
            client.field_1687.setBlock(place, new class_2680(blockItem.block()));
            stack.decrement();
        }
    }

    // Player screen slots: 5-8 armor head..feet, 9-35 main, 36-44 hotbar, 45 off hand. A pick-up click swaps slot and cursor.
    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_1657 player) {
        Events.log("click slot " + slotId + " button " + button + " " + action);
        client.method_1562().method_52787(new class_2813(syncId, slotId, button, action));
        int index = slotId >= 36 && slotId <= 44 ? slotId - 36 : slotId >= 9 && slotId <= 35 ? slotId : slotId >= 5 && slotId <= 8 ? 44 - slotId : slotId == 45 ? 40 : -1;
        if (syncId != 0 || index < 0) return;
        class_1799 taken = player.method_31548().method_5438(index);
        player.method_31548().setStack(index, cursor);
        cursor = taken;
    }
}

package com.example.aidapremium.module.combat;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;

import net.minecraft.class_1304;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class ElytraSwapModule extends Module {

    public ElytraSwapModule() {
        super("ElytraSwap", "Swaps between Chestplate and Elytra", Category.COMBAT);
    }

    @Override
    public void onEnable() {
        if (mc.field_1724 == null) return;

        class_1799 chestItem = mc.field_1724.method_6118(class_1304.field_6174);
        if (chestItem.method_7909() == class_1802.field_8833) return; // Already have Elytra

        int elytraSlot = findItem(class_1802.field_8833);
        if (elytraSlot != -1) {
            swap(elytraSlot);
        }
    }

    @Override
    public void onDisable() {
        if (mc.field_1724 == null) return;

        class_1799 chestItem = mc.field_1724.method_6118(class_1304.field_6174);
        if (chestItem.method_7909() != class_1802.field_8833) return; // Not wearing Elytra

        int chestplateSlot = findChestplate();
        if (chestplateSlot != -1) {
            swap(chestplateSlot);
        }
    }

    private void swap(int slot) {
        int windowId = 0;
        int armorSlotId = 6; // Armor slots are 5, 6, 7, 8. Chest is 6.
        
        // Convert inventory index to player screen slot ID
        int containerSlot = -1;
        if (slot >= 0 && slot < 9) containerSlot = 36 + slot;
        else if (slot >= 9 && slot < 36) containerSlot = slot;

        if (containerSlot != -1) {
            mc.field_1761.method_2906(windowId, containerSlot, 0, class_1713.field_7790, mc.field_1724);
            mc.field_1761.method_2906(windowId, armorSlotId, 0, class_1713.field_7790, mc.field_1724);
            mc.field_1761.method_2906(windowId, containerSlot, 0, class_1713.field_7790, mc.field_1724);
        }
    }

    private int findItem(class_1792 item) {
        for (int i = 0; i < 9; i++) {
            if (mc.field_1724.method_31548().method_5438(i).method_7909() == item) return i;
        }
        for (int i = 9; i < 36; i++) {
            if (mc.field_1724.method_31548().method_5438(i).method_7909() == item) return i;
        }
        return -1;
    }

    private int findChestplate() {
        int bestSlot = -1;
        int bestScore = -1;

        for (int i = 0; i < 36; i++) {
            class_1799 stack = mc.field_1724.method_31548().method_5438(i);
            int score = getArmorScore(stack);
            if (score > bestScore) {
                bestScore = score;
                bestSlot = i;
            }
        }
        return bestSlot;
    }

    private int getArmorScore(class_1799 stack) {
        if (stack.method_7960()) return -1;
        class_1792 item = stack.method_7909();
        if (item == class_1802.field_22028) return 6;
        if (item == class_1802.field_8058) return 5;
        if (item == class_1802.field_8523) return 4;
        if (item == class_1802.field_8873) return 3;
        if (item == class_1802.field_8678) return 2;
        if (item == class_1802.field_8577) return 1;
        return -1;
    }

    @Override
    public String getSuffix() {
        if (mc.field_1724 == null) return "";
        class_1799 stack = mc.field_1724.method_6118(class_1304.field_6174);
        if (stack.method_7909() == class_1802.field_8833) return "[Elytra]";
        if (getArmorScore(stack) > 0) return "[Chest]";
        return "[None]";
    }
}

package com.example.aidapremium.ui.hud;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;

import java.util.ArrayList;
import java.util.List;

/** The items chosen in the Indicator, each drawn on the HUD with how many the player holds. */
public class InventoryPresetsComponent {
    private final List<class_1792> items = new ArrayList<>();

    public void addItem(class_1792 item) {
        if (!items.contains(item)) items.add(item);
    }

    /** How many of the item the player's inventory holds. */
    private int count(class_1792 item) {
        class_310 mc = class_310.method_1551();
        int total = 0;
        for (int i = 0; i < mc.field_1724.method_31548().method_5439(); i++) {
            class_1799 stack = mc.field_1724.method_31548().method_5438(i);
            if (stack.method_7909() == item) total += stack.method_7947();
        }
        return total;
    }

    public void render(class_332 context, int x, int y) {
        class_310 mc = class_310.method_1551();
        for (class_1792 item : items) {
            context.method_51427(new class_1799(item), x, y);
            context.method_51433(mc.field_1772, item.method_7848().getString() + " x" + count(item), x + 20, y + 4, 0xFFFFFFFF, true);
            y += 18;
        }
    }
}

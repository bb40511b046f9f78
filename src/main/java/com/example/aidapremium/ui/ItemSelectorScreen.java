package com.example.aidapremium.ui;

import com.example.aidapremium.theme.ThemeManager;
import com.example.aidapremium.ui.hud.InventoryPresetsComponent;
import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_7923;

import java.util.ArrayList;
import java.util.List;

/** Lists the game's items; a click adds one to the presets and returns to the click GUI. */
public class ItemSelectorScreen extends class_437 {
    private static final int ROW_HEIGHT = 12;
    private static final int COLUMN_WIDTH = 140;
    private final InventoryPresetsComponent component;
    private final List<class_1792> items = new ArrayList<>();
    /** Columns scrolled off to the left by the mouse wheel. */
    private double scroll;

    public ItemSelectorScreen(InventoryPresetsComponent component) {
        super(class_2561.method_43470("Select Item"));
        this.component = component;
        for (class_1792 item : class_7923.field_41178) items.add(item);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        int hovered = indexAt(mouseX, mouseY);
        for (int i = 0; i < items.size(); i++) {
            context.method_51433(class_310.method_1551().field_1772, items.get(i).method_7848().getString(), column(i), row(i) + 2, i == hovered ? ThemeManager.getAccentColor() : 0xFFFFFFFF, false);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int index = indexAt(mouseX, mouseY);
        if (index < 0) return false;
        component.addItem(items.get(index));
        class_310.method_1551().method_1507(new ClickGuiScreen());
        return true;
    }

    /** The wheel turned down moves later columns in, up to the last one at the left edge. */
    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        scroll = Math.max(0, Math.min((items.size() - 1) / rowsPerColumn(), scroll - verticalAmount));
        return true;
    }

    /** The item whose row is under the pointer, or -1. */
    private int indexAt(double mouseX, double mouseY) {
        for (int i = 0; i < items.size(); i++) {
            int x = column(i), y = row(i);
            if (mouseX >= x && mouseX < x + COLUMN_WIDTH && mouseY >= y && mouseY < y + ROW_HEIGHT) return i;
        }
        return -1;
    }

    private int rowsPerColumn() {
        return Math.max(1, (field_22790 - 20) / ROW_HEIGHT);
    }

    private int column(int index) {
        return 10 + (index / rowsPerColumn() - (int) scroll) * COLUMN_WIDTH;
    }

    private int row(int index) {
        return 10 + (index % rowsPerColumn()) * ROW_HEIGHT;
    }
}

package com.example.aidapremium.module.hud;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.ui.hud.HudComponentManager;
import com.example.aidapremium.ui.hud.InventoryPresetsComponent;
import net.minecraft.class_332;

/** Shows the inventory presets (items picked with its Add Item row) on the HUD. */
public class IndicatorModule extends Module {
    public IndicatorModule() {
        super("Indicator", "Shows how many of the chosen items you hold.", Category.HUD);
    }

    @Override
    public void onHudRender(class_332 context) {
        if (mc.field_1724 == null) return;
        ((InventoryPresetsComponent) HudComponentManager.INSTANCE.getComponent("Inventory Presets")).render(context, 5, 5);
    }
}

package com.example.aidapremium.module.combat;

import com.example.aidapremium.GlobalState;
import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.RangeSetting;

import net.minecraft.class_1324;
import net.minecraft.class_5134;

public class ReachModule extends Module {
    private final RangeSetting reach = new RangeSetting("Reach", 3.2, 5.0, 3.0, 6.0, 0.05);

    public ReachModule() {
        super("Reach", "Increases your attack and interaction range.", Category.COMBAT);
        addSettings(reach);
    }

    public double getReach() {
        return isEnabled() ? GlobalState.reachDistance : 3.0;
    }

    @Override
    public String getSuffix() {
        return String.format("[%.2f-%.2f]", reach.getMinVal(), reach.getMaxVal());
    }

    private double originalValue = 3.0;

    @Override
    public void onEnable() {
        if (mc.field_1724 != null) {
            class_1324 attribute = mc.field_1724.method_5996(class_5134.field_47759);
            if (attribute != null) {
                originalValue = attribute.method_6201();
                // Start with random reach
                double newValue = reach.getRandom();
                attribute.method_6192(newValue);
                GlobalState.reachDistance = newValue;
            }
        }
        GlobalState.reachActive = true;
    }

    @Override
    public void onDisable() {
        if (mc.field_1724 != null) {
            class_1324 attribute = mc.field_1724.method_5996(class_5134.field_47759);
            if (attribute != null) {
                attribute.method_6192(originalValue);
            }
        }
        GlobalState.reachActive = false;
        GlobalState.reachDistance = 3.0;
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null) return;
        
        // Dynamic range using RangeSetting
        class_1324 attribute = mc.field_1724.method_5996(class_5134.field_47759);
        if (attribute != null) {
             // Re-randomize if the base value is outside min/max, or occasionally at random
            double current = attribute.method_6201();
            if (current < reach.getMinVal() || current > reach.getMaxVal() || Math.random() < 0.05) {
                double newValue = reach.getRandom();
                attribute.method_6192(newValue);
                GlobalState.reachDistance = newValue;
            }
        }
    }
}

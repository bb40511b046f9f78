package com.example.aidapremium.module.combat;

import com.example.aidapremium.GlobalState;
import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.BooleanSetting;
import com.example.aidapremium.settings.NumberSetting;
import com.example.aidapremium.settings.RangeSetting;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_2743;

public class VelocityModule extends Module {
    private final RangeSetting horizontal = new RangeSetting("Horizontal %", 0.0, 20.0, 0.0, 100.0, 1.0);
    private final NumberSetting vertical = new NumberSetting("Vertical %", 100.0, 0.0, 100.0, 1.0);
    private final BooleanSetting jumpReset = new BooleanSetting("Jump Reset", false);
    private final NumberSetting jumpChance = new NumberSetting("Jump Chance %", 100.0, 0.0, 100.0, 1.0);

    public VelocityModule() {
        super("Velocity", "Reduces or eliminates knockback from damage.", Category.COMBAT);
        addSettings(horizontal, vertical, jumpReset, jumpChance);
    }

    public void onVelocityPacket(class_2743 packet) {
        if (!isEnabled() || mc.field_1724 == null) return;
        
        // Only affect knockback for the player
        if (packet.method_11818() != mc.field_1724.method_5628()) return;
    }
    
    public double getHorizontalMult() {
        return horizontal.getRandom() / 100.0;
    }
    
    @Override
    public String getSuffix() {
        return "[H:" + (int)horizontal.getMinVal() + "-" + (int)horizontal.getMaxVal() + "%]";
    }
    
    @Override
    public void onEnable() {
        GlobalState.velocityActive = true;
        updateGlobalState();
    }

    @Override
    public void onDisable() {
        GlobalState.velocityActive = false;
        GlobalState.velocityHorizontal = 1.0f;
        GlobalState.velocityVertical = 1.0f;
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null) return;
        updateGlobalState();
        
        // Jump Reset Logic
        if (jumpReset.isEnabled() && mc.field_1724.method_24828() && mc.field_1724.field_6235 == mc.field_1724.field_6254 && mc.field_1724.field_6254 > 0) {
            if (ThreadLocalRandom.current().nextDouble(0, 100) <= jumpChance.getValue()) {
                mc.field_1724.method_6043();
            }
        }
    }
    
    private void updateGlobalState() {
        double h = horizontal.getRandom();
        double v = vertical.getValue();
        GlobalState.velocityHorizontal = (float) (h / 100.0);
        GlobalState.velocityVertical = (float) (v / 100.0);
    }
}

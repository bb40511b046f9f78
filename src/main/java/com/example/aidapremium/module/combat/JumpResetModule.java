package com.example.aidapremium.module.combat;

import com.example.aidapremium.GlobalState;
import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.BooleanSetting;
import com.example.aidapremium.settings.NumberSetting;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1657;
import net.minecraft.class_239;
import net.minecraft.class_3966;

public class JumpResetModule extends Module {
    public static JumpResetModule INSTANCE;

    public final NumberSetting chance = new NumberSetting("Chance", 100.0, 0.0, 100.0, 1.0);
    public final NumberSetting accuracy = new NumberSetting("Accuracy", 100.0, 0.0, 100.0, 1.0);
    public final BooleanSetting onlyWhenTargeting = new BooleanSetting("OnlyWhenTargeting", false);
    public final BooleanSetting waterCheck = new BooleanSetting("WaterCheck", true);
    
    private long jumpTime = -1;

    public JumpResetModule() {
        super("JumpReset", "Automatically jumps after taking damage to reduce knockback.", Category.COMBAT);
        addSettings(chance, accuracy, onlyWhenTargeting, waterCheck);
        INSTANCE = this;
    }

    @Override
    public void onEnable() {
        INSTANCE = this;
        GlobalState.jumpResetActive = true;
    }

    @Override
    public void onDisable() {
        GlobalState.jumpResetActive = false;
    }

    @Override
    public String getSuffix() {
        return "[" + (int)chance.getValue() + "%]";
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null) return;
        
        if (jumpTime != -1 && System.currentTimeMillis() >= jumpTime) {
            if (canJump()) {
                mc.field_1724.method_6043();
            }
            jumpTime = -1;
        }
    }

    private boolean canJump() {
        if (mc.field_1724 == null) return false;
        if (waterCheck.isEnabled() && (mc.field_1724.method_5799() || mc.field_1724.method_5771())) return false;
        if (onlyWhenTargeting.isEnabled()) {
            class_239 hit = mc.field_1765;
            // Only jump while looking at a player
            if (!(hit instanceof class_3966 entityHit) || !(entityHit.method_17782() instanceof class_1657)) {
                return false;
            }
        }
        return mc.field_1724.method_24828();
    }

    public void onDamageReceived() {
        if (mc.field_1724 == null || !isEnabled()) return;
        
        if (ThreadLocalRandom.current().nextDouble(0, 100) > chance.getValue()) return;
        
        double acc = accuracy.getValue();
        long delay = 0;
        if (acc < 100.0) {
            delay = (long) (ThreadLocalRandom.current().nextLong(0, 150) * (1.0 - (acc / 100.0)));
        }
        
        if (delay <= 0) {
            if (canJump()) {
                mc.field_1724.method_6043();
            }
        } else {
            jumpTime = System.currentTimeMillis() + delay;
        }
    }
}

package com.example.aidapremium.module.movement;

import com.example.aidapremium.GlobalState;
import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;

import net.minecraft.class_2828;

public class NoFallModule extends Module {

    public NoFallModule() {
        super("NoFall", "Prevents fall damage by manipulating packets or catching the ground.", Category.MOVEMENT);
    }

    @Override
    public void onEnable() {
        GlobalState.noFallActive = true;
    }

    @Override
    public void onDisable() {
        GlobalState.noFallActive = false;
    }

    @Override
    public void onTick() {
        if (!isEnabled() || mc.field_1724 == null) return;
        
        // Basic NoFall: Send onGround packet if falling
        if (mc.field_1724.field_6017 > 2.0f) {
            mc.field_1724.field_3944.method_52787(new class_2828.class_5911(true));
            mc.field_1724.field_6017 = 0;
        }
    }
}

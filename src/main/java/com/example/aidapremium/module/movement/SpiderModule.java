package com.example.aidapremium.module.movement;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;

import net.minecraft.class_243;
import net.minecraft.class_2828;

public class SpiderModule extends Module {

    public SpiderModule() {
        super("Spider", "Enables you to climb up walls like a spider.", Category.MOVEMENT);
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null)
            return;

        if (mc.field_1724.field_5976) {
            class_243 velocity = mc.field_1724.method_18798();
            if (velocity.field_1351 < 0.2) {
                mc.field_1724.method_18800(velocity.field_1352, 0.2, velocity.field_1350);
                mc.field_1724.field_3944.method_52787(new class_2828.class_5911(true));
            }
        }
    }
}

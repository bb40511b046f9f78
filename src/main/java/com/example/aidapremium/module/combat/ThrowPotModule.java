package com.example.aidapremium.module.combat;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.ModeSetting;
import com.example.aidapremium.settings.NumberSetting;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2828;
import net.minecraft.class_2868;
import net.minecraft.class_9334;

public class ThrowPotModule extends Module {
    private final ModeSetting mode = new ModeSetting("Mode", "Auto", "Auto", "Key");
    private final NumberSetting health = new NumberSetting("Health", 10.0, 1.0, 20.0, 1.0);
    private final NumberSetting delay = new NumberSetting("Delay", 10.0, 0.0, 20.0, 1.0);

    private int timer = 0;

    public ThrowPotModule() {
        super("ThrowPot", "Automatically throws health potions when needed.", Category.COMBAT);
        addSettings(mode, health, delay);
    }

    @Override
    public void onEnable() {
        if (mode.is("Key")) {
            throwPot();
            toggle();
        }
    }

    @Override
    public void onTick() {
        if (timer > 0) timer--;

        if (mode.is("Auto")) {
            if (mc.field_1724.method_6032() <= health.getValue() && timer == 0) {
                throwPot();
                timer = (int) delay.getValue();
            }
        }
    }

    private void throwPot() {
        int potSlot = findSplashPot();
        if (potSlot != -1) {
            int prevSlot = mc.field_1724.method_31548().field_7545;
            mc.method_1562().method_52787(new class_2868(potSlot));
            mc.field_1724.method_31548().field_7545 = potSlot;
            
            // Look down
            mc.method_1562().method_52787(new class_2828.class_2831(mc.field_1724.method_36454(), 90.0f, mc.field_1724.method_24828()));
            float prevPitch = mc.field_1724.method_36455();
            mc.field_1724.method_36457(90.0f);
            mc.field_1761.method_2919(mc.field_1724, class_1268.field_5808);
            mc.field_1724.method_36457(prevPitch);
            
            // Reset look
            mc.method_1562().method_52787(new class_2828.class_2831(mc.field_1724.method_36454(), mc.field_1724.method_36455(), mc.field_1724.method_24828()));
            
            mc.method_1562().method_52787(new class_2868(prevSlot));
            mc.field_1724.method_31548().field_7545 = prevSlot;
        }
    }

    private int findSplashPot() {
        for (int i = 0; i < 9; i++) {
            class_1799 stack = mc.field_1724.method_31548().method_5438(i);
            class_1844 contents = stack.method_57824(class_9334.field_49651);
            if (stack.method_31574(class_1802.field_8436) && (contents.method_57401(class_1847.field_8963) || contents.method_57401(class_1847.field_8980))) {
                return i;
            }
        }
        return -1;
    }
}

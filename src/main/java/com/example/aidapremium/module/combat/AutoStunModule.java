package com.example.aidapremium.module.combat;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.NumberSetting;

import java.util.Comparator;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2868;
import net.minecraft.class_3966;

public class AutoStunModule extends Module {

    private final NumberSetting range = new NumberSetting("Range", 4.0, 1.0, 6.0, 0.1);
    private final NumberSetting switchDelay = new NumberSetting("Switch Delay (ms)", 50.0, 0.0, 200.0, 10.0);

    private long lastSwitchTime = 0;
    private long lastAttackTime = 0;

    public AutoStunModule() {
        super("AutoStun", "Automatically switches to an Axe to disable the opponent's shield on hit.",
                Category.COMBAT);
        addSettings(range, switchDelay);
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null || mc.field_1687 == null)
            return;

        // Wait for our own cooldown to be ready to attack efficiently
        if (mc.field_1724.method_6039())
            return;
        if (mc.field_1724.method_7261(0.5f) < 0.9f)
            return;

        class_1657 target = findTarget();
        if (target == null)
            return;

        // Check if target is blocking
        if (!target.method_6039())
            return;

        // Only stun when the target's active item is a shield
        if (!target.method_6030().method_7909().equals(class_1802.field_8255))
            return;

        int axeSlot = findAxe();
        if (axeSlot == -1)
            return;

        performStun(target, axeSlot);
    }

    private void performStun(class_1657 target, int axeSlot) {
        long time = System.currentTimeMillis();
        if (time - lastSwitchTime < switchDelay.getValue())
            return;

        int currentSlot = mc.field_1724.method_31548().field_7545;
        if (currentSlot != axeSlot) {
            mc.field_1724.method_31548().field_7545 = axeSlot;
            mc.field_1724.field_3944.method_52787(new class_2868(axeSlot));
        }

        // Attack
        mc.field_1761.method_2918(mc.field_1724, target);
        mc.field_1724.method_6104(class_1268.field_5808);

        // Switch back immediately
        if (currentSlot != axeSlot) {
            mc.field_1724.method_31548().field_7545 = currentSlot;
            mc.field_1724.field_3944.method_52787(new class_2868(currentSlot));
        }

        lastSwitchTime = time;
        lastAttackTime = time;
    }

    private class_1657 findTarget() {
        if (mc.field_1765 instanceof class_3966 entityHit) {
            class_1297 e = entityHit.method_17782();
            if (e instanceof class_1657 p && mc.field_1724.method_5739(e) <= range.getValue()) {
                return p;
            }
        }

        return mc.field_1687.method_18456().stream()
                .filter(p -> p != mc.field_1724)
                .filter(p -> p.method_5739(mc.field_1724) <= range.getValue())
                .min(Comparator.comparingDouble(p -> p.method_5739(mc.field_1724)))
                .orElse(null);
    }

    private int findAxe() {
        for (int i = 0; i < 9; i++) {
            class_1799 stack = mc.field_1724.method_31548().method_5438(i);
            if (stack.method_7909() instanceof class_1743) {
                return i;
            }
        }
        return -1;
    }
}

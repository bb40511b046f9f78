package com.example.aidapremium.module.combat;

import com.example.aidapremium.GlobalState;
import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.BooleanSetting;
import com.example.aidapremium.settings.ModeSetting;
import com.example.aidapremium.settings.NumberSetting;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_239;
import net.minecraft.class_3966;

import org.lwjgl.glfw.GLFW;

public class AutoClickerModule extends Module {

    private final ModeSetting mode = new ModeSetting("Mode", "Randomizer", "Fixed", "Randomizer");
    private final NumberSetting minCPS = new NumberSetting("Min CPS", 14.0, 1.0, 20.0, 1.0);
    private final NumberSetting maxCPS = new NumberSetting("Max CPS", 16.0, 1.0, 20.0, 1.0);
    private final BooleanSetting triggerCheck = new BooleanSetting("Trigger Check", true);
    private final BooleanSetting jitter = new BooleanSetting("Jitter", false);
    private final NumberSetting jitterStrength = new NumberSetting("Jitter Strength", 0.5, 0.1, 2.0, 0.1);

    public AutoClickerModule() {
        super("AutoClicker", "Simulates legitimate left-clicks at a custom CPS rate while holding the button.",
                Category.COMBAT);
        addSettings(mode, minCPS, maxCPS, triggerCheck, jitter, jitterStrength);
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null || mc.field_1687 == null)
            return;
        if (mc.field_1755 != null)
            return;

        boolean isPressed = GLFW.glfwGetMouseButton(mc.method_22683().method_4490(),
                GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;
        boolean onEntity = mc.field_1765 != null && mc.field_1765.method_17783() == class_239.class_240.field_1331;
        if (isPressed && (onEntity || !triggerCheck.isEnabled())) {
            double min = minCPS.getValue();
            double max = maxCPS.getValue();
            if (min > max) {
                double t = min;
                min = max;
                max = t;
            }

            double targetCPS = min + (ThreadLocalRandom.current().nextDouble() * (max - min));

            // Random chance based on CPS / 20 (Ticks per second)
            double chance = targetCPS / 20.0;

            if (ThreadLocalRandom.current().nextDouble() <= chance) {
                performClick();
                applyJitter();
            }
        }
    }

    private void applyJitter() {
        if (jitter.isEnabled()) {
            float strength = (float) jitterStrength.getValue();
            float yawChange = (ThreadLocalRandom.current().nextFloat() - 0.5f) * strength;
            float pitchChange = (ThreadLocalRandom.current().nextFloat() - 0.5f) * strength;

            mc.field_1724.method_36456(mc.field_1724.method_36454() + yawChange);
            mc.field_1724.method_36457(mc.field_1724.method_36455() + pitchChange);
        }
    }

    private void performClick() {
        GlobalState.externalLeftClicks.add(System.currentTimeMillis());

        class_239 hit = mc.field_1765;

        if (hit != null && hit.method_17783() == class_239.class_240.field_1331) {
            class_3966 entityHit = (class_3966) hit;
            class_1297 target = entityHit.method_17782();

            mc.field_1761.method_2918(mc.field_1724, target);
            mc.field_1724.method_6104(class_1268.field_5808);
        } else {
            mc.field_1724.method_6104(class_1268.field_5808);
        }
    }

    @Override
    public String getSuffix() {
        String base = "[" + (int) minCPS.getValue() + "-" + (int) maxCPS.getValue() + "]";
        if (mc.field_1765 != null
                && mc.field_1765.method_17783() == class_239.class_240.field_1331) {
            return base + " §c[Attacking]";
        }
        return base;
    }
}

package com.example.aidapremium.module.combat;

import com.example.aidapremium.manager.FriendManager;
import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.BooleanSetting;
import com.example.aidapremium.settings.NumberSetting;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

import org.lwjgl.glfw.GLFW;

public class AimAssistModule extends Module {

    private final NumberSetting smoothness = new NumberSetting("Smoothness", 20.0, 1.0, 100.0, 1.0); // Higher = Smoother
    private final NumberSetting range = new NumberSetting("Range", 6.0, 3.0, 10.0, 0.1);

    // Target Point Settings
    private final BooleanSetting head = new BooleanSetting("Head", true);
    private final BooleanSetting torso = new BooleanSetting("Torso", false);
    private final BooleanSetting legs = new BooleanSetting("Legs", false);
    private final BooleanSetting feet = new BooleanSetting("Feet", false);

    // Filter settings
    private final BooleanSetting players = new BooleanSetting("Players", true);
    private final BooleanSetting mobs = new BooleanSetting("Mobs", false);
    private final BooleanSetting villagers = new BooleanSetting("Villagers", false);
    private final BooleanSetting animals = new BooleanSetting("Animals", false);
    private final BooleanSetting extraLegit = new BooleanSetting("Extra Legit", false);

    // Humanized Target State
    private double currentYOffset = -1.0;
    private double targetYOffset = -1.0;
    private long lastTargetSwitchTime = 0;

    public AimAssistModule() {
        super("AimAssist", "Gently guides your crosshair towards targets.", Category.COMBAT);
        addSettings(smoothness, range, head, torso, legs, feet, players, mobs, villagers, animals, extraLegit);
    }

    @Override
    public String getSuffix() {
        return extraLegit.isEnabled() ? "[Extra]" : "[Legit]";
    }

    @Override
    public void onRender(WorldRenderContext context) {
        if (mc.field_1724 == null || mc.field_1687 == null)
            return;
        if (mc.field_1755 != null) {
            // Reset humanized state when screen is open
            resetOffsets();
            return;
        }

        if (extraLegit.isEnabled()) {
            boolean leftClick = GLFW.glfwGetMouseButton(mc.method_22683().method_4490(),
                    GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;
            if (!leftClick) {
                resetOffsets();
                return;
            }
        }

        List<class_1309> targets = mc.field_1687.method_8390(class_1309.class,
                mc.field_1724.method_5829().method_1014(range.getValue()),
                e -> e != mc.field_1724 && e.method_5805() && isValidTarget(e));

        if (targets.isEmpty()) {
            resetOffsets();
            return;
        }

        targets.sort(Comparator.comparingDouble(mc.field_1724::method_5739));
        class_1309 target = targets.get(0);

        if (mc.field_1724.method_5739(target) > range.getValue()) {
            resetOffsets();
            return;
        }

        // Calculate Target Y
        double targetY = getSmoothTargetY(target);

        // Math for Rotations
        double dx = target.method_23317() - mc.field_1724.method_23317();
        double dy = targetY - mc.field_1724.method_23320(); // Target Y - Eye Level Y
        double dz = target.method_23321() - mc.field_1724.method_23321();

        double dist = Math.sqrt(dx * dx + dz * dz);

        float targetYaw = (float) (class_3532.method_15349(dz, dx) * (180 / Math.PI)) - 90f;
        float targetPitch = (float) -(class_3532.method_15349(dy, dist) * (180 / Math.PI));

        float currentYaw = mc.field_1724.method_36454();
        float currentPitch = mc.field_1724.method_36455();

        float yawDiff = class_3532.method_15393(targetYaw - currentYaw);
        float pitchDiff = class_3532.method_15393(targetPitch - currentPitch);

        // Apply smoothness
        float smoothVal = (float) smoothness.getValue();
        if (smoothVal < 1) smoothVal = 1; // Avoid div by zero

        float factor = 1.0f / smoothVal;

        float yawStep = yawDiff * factor;
        float pitchStep = pitchDiff * factor;

        // GCD fix to prevent rotation jitter/warping in smooth mode
        float sensitivity = mc.field_1690.method_42495().method_41753().floatValue();
        float sensMult = sensitivity * 0.6f + 0.2f;
        float gcd = sensMult * sensMult * sensMult * 8.0f * 0.15f;

        yawStep = Math.round(yawStep / gcd) * gcd;
        pitchStep = Math.round(pitchStep / gcd) * gcd;

        // Prevent getting stuck
        if (Math.abs(yawStep) < gcd)
            yawStep = 0;
        if (Math.abs(pitchStep) < gcd)
            pitchStep = 0;

        // Apply using steps
        mc.field_1724.method_36456(currentYaw + yawStep);
        mc.field_1724.method_36457(currentPitch + pitchStep);
    }

    private void resetOffsets() {
        currentYOffset = -1.0;
        targetYOffset = -1.0;
    }

    private double getSmoothTargetY(class_1309 target) {
        List<Double> possibleOffsets = new ArrayList<>();
        double eyeHeight = target.method_18381(target.method_18376());

        // Collect based on settings
        if (head.isEnabled())
            possibleOffsets.add(eyeHeight);
        if (torso.isEnabled())
            possibleOffsets.add(eyeHeight - 0.45); // Approx chest
        if (legs.isEnabled())
            possibleOffsets.add(0.6); // Approx legs
        if (feet.isEnabled())
            possibleOffsets.add(0.15); // Approx feet

        if (possibleOffsets.isEmpty()) {
            return target.method_23320(); // Default to eye level if nothing selected
        }

        // Time-based target switching (Humanization)
        long now = System.currentTimeMillis();
        if (targetYOffset == -1.0 || now - lastTargetSwitchTime > ThreadLocalRandom.current().nextLong(800, 1500)) {
            // Pick a new random target part
            targetYOffset = possibleOffsets.get(ThreadLocalRandom.current().nextInt(possibleOffsets.size()));
            lastTargetSwitchTime = now;
            if (currentYOffset == -1.0)
                currentYOffset = targetYOffset;
        }

        // Interpolate current offset towards target offset (Soft curve)
        double diff = targetYOffset - currentYOffset;
        if (Math.abs(diff) > 0.01) {
            currentYOffset += diff * 0.05; // Adjust this value to speed up/slow down targeting
        } else {
            currentYOffset = targetYOffset;
        }

        return target.method_23318() + currentYOffset;
    }

    private boolean isValidTarget(class_1297 entity) {
        // Visibility check
        if (!canSee(entity))
            return false;

        if (entity instanceof class_1657) {
            if (FriendManager.INSTANCE.isFriend(entity.method_5477().getString()))
                return false; // Skip friends
            return players.isEnabled();
        }
        if (entity instanceof class_1646)
            return villagers.isEnabled();
        if (entity instanceof class_1429)
            return animals.isEnabled();
        if (entity instanceof class_1308)
            return mobs.isEnabled();
        return false;
    }

    private boolean canSee(class_1297 entity) {
        if (mc.field_1724 == null || mc.field_1687 == null)
            return false;
        class_243 start = mc.field_1724.method_33571();
        class_243 endHead = entity.method_33571();
        class_243 endFeet = entity.method_19538().method_1031(0, 0.2, 0);

        return isVisible(start, endHead) || isVisible(start, endFeet);
    }

    private boolean isVisible(class_243 start, class_243 end) {
        class_3965 result = mc.field_1687.method_17742(new class_3959(start,
                end, class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348, mc.field_1724));
        return result == null || result.method_17783() == class_239.class_240.field_1333;
    }
}

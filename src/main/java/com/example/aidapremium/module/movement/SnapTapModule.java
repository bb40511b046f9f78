package com.example.aidapremium.module.movement;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;

import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class SnapTapModule extends Module {
    private boolean lastPressedLeft = false;
    private boolean lastPressedRight = false;
    private long lastLeftTime = 0;
    private long lastRightTime = 0;

    public SnapTapModule() {
        super("SnapTap", "Prioritizes the latest A/D key input to ensure perfect counter-strafing and fluidity.", Category.MOVEMENT);
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null || mc.field_1755 != null) return;

        class_304 leftKey = mc.field_1690.field_1913;
        class_304 rightKey = mc.field_1690.field_1849;

        // Read the physical hardware key state directly
        int leftCode = GLFW.GLFW_KEY_A;
        int rightCode = GLFW.GLFW_KEY_D;
        try {
            leftCode = class_3675.method_15981(leftKey.method_1428()).method_1444();
            rightCode = class_3675.method_15981(rightKey.method_1428()).method_1444();
        } catch (Exception ignored) {}

        boolean physicalLeft = class_3675.method_15987(mc.method_22683().method_4490(), leftCode);
        boolean physicalRight = class_3675.method_15987(mc.method_22683().method_4490(), rightCode);

        if (physicalLeft && !lastPressedLeft) {
            lastLeftTime = System.currentTimeMillis();
        }
        if (physicalRight && !lastPressedRight) {
            lastRightTime = System.currentTimeMillis();
        }

        lastPressedLeft = physicalLeft;
        lastPressedRight = physicalRight;

        if (physicalLeft && physicalRight) {
            if (lastLeftTime > lastRightTime) {
                leftKey.method_23481(true);
                rightKey.method_23481(false);
            } else {
                leftKey.method_23481(false);
                rightKey.method_23481(true);
            }
        } else {
            // Pass the physical state on to the key bindings
            if (physicalLeft) leftKey.method_23481(true);
            else if (!physicalLeft) leftKey.method_23481(false);

            if (physicalRight) rightKey.method_23481(true);
            else if (!physicalRight) rightKey.method_23481(false);
        }
    }
}

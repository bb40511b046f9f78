package com.example.aidapremium.module.movement;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.BooleanSetting;
import com.example.aidapremium.settings.NumberSetting;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1268;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3965;

public class ScaffoldModule extends Module {
    public BooleanSetting autoPlace = new BooleanSetting("Auto Place", false);
    public BooleanSetting eagle = new BooleanSetting("Eagle", true);
    public NumberSetting eagleDelay = new NumberSetting("Eagle Delay", 50, 0, 200, 10);

    private boolean sneaking = false;
    private long lastSneakTime = 0;

    public ScaffoldModule() {
        super("Scaffold", "Legit Bridge Helper (Eagle)", Category.MOVEMENT);
        addSettings(autoPlace, eagle, eagleDelay);
    }

    @Override
    public String getSuffix() {
        return eagle.isEnabled() ? "[Eagle]" : "[Normal]";
    }

    @Override
    public void onDisable() {
        if (sneaking) {
            mc.field_1690.field_1832.method_23481(false);
            sneaking = false;
        }
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null || mc.field_1687 == null)
            return;

        // Eagle Logic
        if (eagle.isEnabled()) {
            handleEagle();
        } else {
            onDisable(); // lets go of a sneak Eagle pressed
        }

        // Auto Place (Simplified)
        if (autoPlace.isEnabled()) {
            handleAutoPlace();
        }
    }

    private void handleEagle() {
        // Only if holding block; a sneak Eagle pressed is let go
        if (!(mc.field_1724.method_6047().method_7909() instanceof class_1747)) {
            onDisable();
            return;
        }

        class_2338 posBelow = mc.field_1724.method_24515().method_10074();
        boolean isAirBelow = mc.field_1687.method_8320(posBelow).method_26215();

        if (isAirBelow) {
            if (!sneaking && System.currentTimeMillis() - lastSneakTime > eagleDelay.getValue()) {
                mc.field_1690.field_1832.method_23481(true);
                sneaking = true;
                lastSneakTime = System.currentTimeMillis();
            }
        } else {
            if (sneaking && System.currentTimeMillis() - lastSneakTime > eagleDelay.getValue()
                    + ThreadLocalRandom.current().nextInt(20)) {
                mc.field_1690.field_1832.method_23481(false);
                sneaking = false;
                lastSneakTime = System.currentTimeMillis();
            }
        }
    }

    private void handleAutoPlace() {
        class_2338 posBelow = mc.field_1724.method_24515().method_10074();
        if (mc.field_1687.method_8320(posBelow).method_26215()) {
            // Find block
            int slot = -1;
            for (int i = 0; i < 9; i++) {
                class_1799 stack = mc.field_1724.method_31548().method_5438(i);
                if (stack.method_7909() instanceof class_1747) {
                    slot = i;
                    break;
                }
            }

            if (slot != -1) {
                int prevSlot = mc.field_1724.method_31548().field_7545;
                mc.field_1724.method_31548().field_7545 = slot;

                // Interact
                for (class_2350 dir : class_2350.values()) {
                    class_2338 neighbor = posBelow.method_10093(dir);
                    if (!mc.field_1687.method_8320(neighbor).method_26215()) {
                        class_243 hitVec = new class_243(
                                neighbor.method_10263() + 0.5 + dir.method_10153().method_10163().method_10263() * 0.5,
                                neighbor.method_10264() + 0.5 + dir.method_10153().method_10163().method_10264() * 0.5,
                                neighbor.method_10260() + 0.5 + dir.method_10153().method_10163().method_10260() * 0.5);
                        mc.field_1761.method_2896(mc.field_1724, class_1268.field_5808,
                                new class_3965(hitVec, dir.method_10153(), neighbor, false));
                        mc.field_1724.method_6104(class_1268.field_5808);
                        break;
                    }
                }

                mc.field_1724.method_31548().field_7545 = prevSlot;
            }
        }
    }
}

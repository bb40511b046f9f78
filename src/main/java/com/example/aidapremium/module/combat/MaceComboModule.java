package com.example.aidapremium.module.combat;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.BooleanSetting;
import com.example.aidapremium.settings.NumberSetting;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_1887;
import net.minecraft.class_2868;
import net.minecraft.class_2960;
import net.minecraft.class_3966;
import net.minecraft.class_5321;
import net.minecraft.class_6880;

public class MaceComboModule extends Module {

    private final NumberSetting switchDelay = new NumberSetting("Switch Delay (ms)", 20.0, 0.0, 200.0, 5.0);
    private final BooleanSetting preferBreach = new BooleanSetting("Prefer Breach", true);
    private final BooleanSetting autoAttack = new BooleanSetting("Auto Attack Mace", true);

    private enum State {
        IDLE,
        SWITCHING_TO_MACE,
        ATTACKING,
        SWITCHING_BACK
    }

    private int originalSlot = -1;
    private long timer = 0;
    private State state = State.IDLE;
    private class_1297 target = null;
    private float lastCooldown = 0;

    public MaceComboModule() {
        super("MaceCombo", "Quickly switches to Mace after a sword hit for double damage.", Category.COMBAT);
        addSettings(switchDelay, preferBreach, autoAttack);
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        float currentCooldown = mc.field_1724.method_7261(0);

        switch (state) {
            case IDLE:
                // Check if we just hit with a sword
                if (mc.field_1724.method_6047().method_7909() instanceof class_1829) {
                    // Cooldown was high and now dropped, so an attack just happened
                    if (lastCooldown > 0.9f && currentCooldown < 0.2f) {
                        if (mc.field_1765 instanceof class_3966 entityHit) {
                            class_1297 hitEntity = entityHit.method_17782();
                            if (hitEntity instanceof class_1309 && hitEntity.method_5805()) {
                                int maceSlot = findBestMace();
                                if (maceSlot != -1 && maceSlot != mc.field_1724.method_31548().field_7545) {
                                    target = hitEntity;
                                    originalSlot = mc.field_1724.method_31548().field_7545;
                                    timer = System.currentTimeMillis();
                                    state = State.SWITCHING_TO_MACE;
                                }
                            }
                        }
                    }
                }
                break;

            case SWITCHING_TO_MACE:
                if (System.currentTimeMillis() - timer >= switchDelay.getValue()) {
                    int maceSlot = findBestMace();
                    if (maceSlot != -1) {
                        mc.field_1724.method_31548().field_7545 = maceSlot;
                        mc.field_1724.field_3944.method_52787(new class_2868(maceSlot));
                        
                        if (autoAttack.isEnabled()) {
                            state = State.ATTACKING;
                            timer = System.currentTimeMillis();
                        } else {
                            state = State.SWITCHING_BACK;
                            timer = System.currentTimeMillis();
                        }
                    } else {
                        state = State.IDLE;
                    }
                }
                break;

            case ATTACKING:
                if (System.currentTimeMillis() - timer >= 10) {
                    if (target != null && target.method_5805() && mc.field_1724.method_5739(target) <= 5.0) {
                        mc.field_1761.method_2918(mc.field_1724, target);
                        mc.field_1724.method_6104(class_1268.field_5808);
                    }
                    state = State.SWITCHING_BACK;
                    timer = System.currentTimeMillis();
                }
                break;

            case SWITCHING_BACK:
                if (System.currentTimeMillis() - timer >= switchDelay.getValue()) {
                    if (originalSlot != -1) {
                        mc.field_1724.method_31548().field_7545 = originalSlot;
                        mc.field_1724.field_3944.method_52787(new class_2868(originalSlot));
                    }
                    state = State.IDLE;
                    target = null;
                }
                break;
        }

        lastCooldown = currentCooldown;
    }

    private int findBestMace() {
        int bestSlot = -1;
        int maxBreachLevel = -1;

        for (int i = 0; i < 9; i++) {
            class_1799 stack = mc.field_1724.method_31548().method_5438(i);
            if (stack.method_31574(class_1802.field_49814)) {
                if (!preferBreach.isEnabled()) return i;

                int breachLevel = getBreachLevel(stack);
                if (breachLevel > maxBreachLevel) {
                    maxBreachLevel = breachLevel;
                    bestSlot = i;
                }
            }
        }

        return bestSlot;
    }

    private int getBreachLevel(class_1799 stack) {
        if (stack.method_58657().method_57543()) return 0;
        
        // Match the enchantment by the path of its ID
        for (class_6880<class_1887> enchantment : stack.method_58657().method_57534()) {
            Optional<class_5321<class_1887>> key = enchantment.method_40230();
            if (key.isPresent()) {
                class_2960 id = key.get().method_29177();
                if (id.method_12832().contains("breach")) {
                    return stack.method_58657().method_57536(enchantment);
                }
            }
        }
        return 0;
    }
}

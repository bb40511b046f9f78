package com.example.aidapremium.module.combat;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.BooleanSetting;
import com.example.aidapremium.settings.ModeSetting;
import com.example.aidapremium.settings.NumberSetting;

import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_3966;

public class AutoLModule extends Module {

    public ModeSetting messageMode = new ModeSetting("Message", "Custom", "Custom", "GG", "Ez");
    public NumberSetting delayMin = new NumberSetting("Min Delay (s)", 2.0, 0.0, 5.0, 0.5);
    public NumberSetting delayMax = new NumberSetting("Max Delay (s)", 3.0, 0.0, 10.0, 0.5);
    public BooleanSetting onKill = new BooleanSetting("On Kill", true);

    private final Random random = new Random();
    private class_1297 target = null;
    private long lastKillTime = 0;
    private long delayTime = 0;
    private boolean messageQueued = false;

    public String customMessage = "AIDAPremium on Top!";
    public boolean interceptingChat = false; // Set true when module enable in Custom mode

    public AutoLModule() {
        super("AutoL", "Sends a toxic message when you kill a player.", Category.COMBAT);
        addSettings(messageMode, delayMin, delayMax, onKill);
    }

    @Override
    public void onEnable() {
        if (messageMode.is("Custom") && mc.field_1724 != null) {
            mc.field_1724.method_7353(class_2561.method_43470("§7[§bAIDAPremium§7] §fChat'e yazacağınız ilk mesaj §eAutoL Mesajı§f olarak kaydedilecek."), false);
            interceptingChat = true;
        }
    }

    @Override
    public void onDisable() {
        interceptingChat = false;
        target = null;
        messageQueued = false;
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        // Track who we are attacking/hitting
        if (mc.field_1765 instanceof class_3966 entityHit) {
            class_1297 hit = entityHit.method_17782();
            if (hit instanceof class_1657) {
                target = hit;
            }
        }

        // Check if our targeted player died within 10 blocks
        if (target != null) {
            if (target.method_31481() || !target.method_5805() || ((class_1657) target).method_6032() <= 0) {
                float dist = mc.field_1724.method_5739(target);
                if (dist < 10.0f && onKill.isEnabled()) {
                    queueMessage();
                }
                target = null; // Reset target
            }
        }

        // Handle delayed send
        if (messageQueued && System.currentTimeMillis() - lastKillTime >= delayTime) {
            sendMessage();
            messageQueued = false;
        }
    }

    private void queueMessage() {
        if (messageQueued) return;
        lastKillTime = System.currentTimeMillis();

        double min = delayMin.getValue() * 1000.0;
        double max = delayMax.getValue() * 1000.0;
        if (max < min) max = min;

        delayTime = (long) (min + (random.nextDouble() * (max - min)));
        messageQueued = true;
    }

    private void sendMessage() {
        if (mc.field_1724 == null) return;
        String msg = customMessage;
        if (messageMode.getMode().equals("GG")) {
            msg = "GG";
        } else if (messageMode.getMode().equals("Ez")) {
            msg = "Ez Win";
        }

        mc.method_1562().method_45729(msg);
    }
}

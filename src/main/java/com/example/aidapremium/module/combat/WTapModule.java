package com.example.aidapremium.module.combat;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.BooleanSetting;
import com.example.aidapremium.settings.NumberSetting;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_3675;

public class WTapModule extends Module {
    public static WTapModule INSTANCE;

    public final NumberSetting releaseDelay = new NumberSetting("Release Delay", 20.0, 0.0, 100.0, 1.0);
    public final NumberSetting repressDelay = new NumberSetting("Re-press Delay", 100.0, 50.0, 150.0, 1.0);
    public final NumberSetting chance = new NumberSetting("Chance", 90.0, 0.0, 100.0, 1.0);
    public final BooleanSetting onlySprinting = new BooleanSetting("Only Sprinting", true);
    public final BooleanSetting onlyGround = new BooleanSetting("Only Ground", true);
    public final BooleanSetting packetBased = new BooleanSetting("Packet Based", false);
    
    private long releaseTime = -1;
    private long repressTime = -1;

    public WTapModule() {
        super("WTap", "Resets your sprinting after every hit to deal more knockback.", Category.COMBAT);
        addSettings(chance, releaseDelay, repressDelay, onlySprinting, onlyGround, packetBased);
        INSTANCE = this;
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null) return;
        
        if (releaseTime != -1 && System.currentTimeMillis() >= releaseTime) {
            // Release the key, then re-press it after the re-press delay
            mc.field_1690.field_1894.method_23481(false);
            repressTime = System.currentTimeMillis() + (long) repressDelay.getValue();
            releaseTime = -1;
        }
        if (repressTime != -1 && System.currentTimeMillis() >= repressTime) {
            // Re-press the key if it is still physically held
            int keyCode = class_3675.method_15981(mc.field_1690.field_1894.method_1428()).method_1444();
            if (class_3675.method_15987(mc.method_22683().method_4490(), keyCode)) {
                 mc.field_1690.field_1894.method_23481(true);
            }
            repressTime = -1;
        }
    }

    public void onAttack() {
        if (mc.field_1724 == null || !isEnabled()) return;
        if (onlySprinting.isEnabled() && !mc.field_1724.method_5624()) return;
        if (onlyGround.isEnabled() && !mc.field_1724.method_24828()) return;
        
        if (ThreadLocalRandom.current().nextDouble(0, 100) > chance.getValue()) return;

        if (!mc.field_1690.field_1894.method_1434()) return;
        
        // Release the key after the release delay
        long delayMillis = (long) releaseDelay.getValue();
        releaseTime = System.currentTimeMillis() + delayMillis;
    }
}

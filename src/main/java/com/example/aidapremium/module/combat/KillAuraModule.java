package com.example.aidapremium.module.combat;

import com.example.aidapremium.GlobalState;
import com.example.aidapremium.manager.FriendManager;
import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.BooleanSetting;
import com.example.aidapremium.settings.NumberSetting;

import java.util.Comparator;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.StreamSupport;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1646;
import net.minecraft.class_1657;

public class KillAuraModule extends Module {

    private final NumberSetting range = new NumberSetting("Range", 6.0, 3.0, 10.0, 0.1);
    private final BooleanSetting players = new BooleanSetting("Players", true);
    private final BooleanSetting mobs = new BooleanSetting("Mobs", false);
    private final BooleanSetting villagers = new BooleanSetting("Villagers", false);
    private final BooleanSetting animals = new BooleanSetting("Animals", false);

    private int randomDelayTicks = 0;

    public KillAuraModule() {
        super("KillAura", "Automatically attacks entities within range using the most efficient angle.",
                Category.COMBAT);
        addSettings(range, players, mobs, villagers, animals);
    }

    @Override
    public String getSuffix() {
        return "[R:" + range.getValue() + "]";
    }

    @Override
    public void onDisable() {
        GlobalState.target = null;
        super.onDisable();
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null || mc.field_1687 == null)
            return;

        if (mc.field_1724.method_7261(0.5f) < 1.0f) {
            randomDelayTicks = 0;
            return;
        }

        if (randomDelayTicks > 0) {
            randomDelayTicks--;
            return;
        }

        // Closest valid target within range
        double rangeVal = range.getValue();

        class_1297 target = StreamSupport.stream(mc.field_1687.method_18112().spliterator(), false)
                .filter(e -> e instanceof class_1309)
                .filter(e -> e != mc.field_1724)
                .filter(e -> e.method_5739(mc.field_1724) <= rangeVal)
                .filter(e -> e.method_5805())
                .filter(this::isValidTarget)
                .min(Comparator.comparingDouble(e -> e.method_5739(mc.field_1724)))
                .orElse(null);

        GlobalState.target = target;

        if (target != null) {
            // Critical Hit Logic: if Criticals is active, wait until on ground or falling
            if (GlobalState.criticalsActive) {
                if (!mc.field_1724.method_24828() && mc.field_1724.field_6017 <= 0.0F) {
                    return; // Not in crit position yet
                }
            }

            mc.field_1761.method_2918(mc.field_1724, target);
            mc.field_1724.method_6104(class_1268.field_5808);

            randomDelayTicks = ThreadLocalRandom.current().nextInt(0, 2);
        }
    }

    private boolean isValidTarget(class_1297 entity) {
        if (entity instanceof class_1657) {
            if (FriendManager.INSTANCE.isFriend(entity.method_5477().getString())) return false;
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
}

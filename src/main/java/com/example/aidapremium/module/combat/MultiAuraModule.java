package com.example.aidapremium.module.combat;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.BooleanSetting;
import com.example.aidapremium.settings.NumberSetting;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1646;
import net.minecraft.class_1657;

public class MultiAuraModule extends Module {
    private final NumberSetting range = new NumberSetting("Range", 6.0, 3.0, 10.0, 0.1);
    private final BooleanSetting players = new BooleanSetting("Players", true);
    private final BooleanSetting mobs = new BooleanSetting("Mobs", false);
    private final BooleanSetting villagers = new BooleanSetting("Villagers", false);
    private final BooleanSetting animals = new BooleanSetting("Animals", false);
    private final NumberSetting maxTargets = new NumberSetting("Max Targets", 5.0, 1.0, 10.0, 1.0);
    private final BooleanSetting cooldownSync = new BooleanSetting("Cooldown Sync", true);

    public MultiAuraModule() {
        super("MultiAura", "Attacks multiple entities at once within range.", Category.COMBAT);
        addSettings(range, players, mobs, villagers, animals, maxTargets, cooldownSync);
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        if (cooldownSync.isEnabled() && mc.field_1724.method_7261(0.5f) < 1.0f) {
            return;
        }

        double rangeVal = range.getValue();
        int limit = (int) maxTargets.getValue();

        List<class_1297> targets = StreamSupport.stream(mc.field_1687.method_18112().spliterator(), false)
                .filter(e -> e instanceof class_1309)
                .filter(e -> e != mc.field_1724)
                .filter(e -> e.method_5739(mc.field_1724) <= rangeVal)
                .filter(e -> e.method_5805())
                .filter(this::isValidTarget)
                .sorted(Comparator.comparingDouble(e -> e.method_5739(mc.field_1724)))
                .limit(limit)
                .collect(Collectors.toList());

        if (!targets.isEmpty()) {
            for (class_1297 target : targets) {
                mc.field_1761.method_2918(mc.field_1724, target);
                mc.field_1724.method_6104(class_1268.field_5808);
            }
        }
    }

    private boolean isValidTarget(class_1297 e) {
        if (e instanceof class_1657) return players.isEnabled();
        if (e instanceof class_1646) return villagers.isEnabled();
        if (e instanceof class_1429) return animals.isEnabled();
        if (e instanceof class_1308) return mobs.isEnabled();
        return false;
    }
}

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
import net.minecraft.class_2828;

public class InfiniteAuraModule extends Module {
    private final NumberSetting range = new NumberSetting("Range", 30.0, 10.0, 50.0, 1.0);
    private final BooleanSetting players = new BooleanSetting("Players", true);
    private final BooleanSetting mobs = new BooleanSetting("Mobs", false);
    private final BooleanSetting villagers = new BooleanSetting("Villagers", false);
    private final BooleanSetting animals = new BooleanSetting("Animals", false);

    public InfiniteAuraModule() {
        super("InfiniteAura", "Attacks entities from far away using TP exploit.", Category.COMBAT);
        addSettings(range, players, mobs, villagers, animals);
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        double rangeVal = range.getValue();
        List<class_1297> targets = StreamSupport.stream(mc.field_1687.method_18112().spliterator(), false)
                .filter(e -> e instanceof class_1309)
                .filter(e -> e != mc.field_1724)
                .filter(e -> e.method_5739(mc.field_1724) <= rangeVal)
                .filter(e -> e.method_5805())
                .filter(this::isValidTarget)
                .sorted(Comparator.comparingDouble(e -> e.method_5739(mc.field_1724)))
                .collect(Collectors.toList());

        if (targets.isEmpty()) return;

        class_1297 target = targets.get(0);

        double curX = mc.field_1724.method_23317();
        double curY = mc.field_1724.method_23318();
        double curZ = mc.field_1724.method_23321();

        double targetX = target.method_23317();
        double targetY = target.method_23318();
        double targetZ = target.method_23321();

        // Teleport to target
        mc.field_1724.field_3944.method_52787(new class_2828.class_2829(targetX, targetY, targetZ, true));

        // Instant Attack
        mc.field_1761.method_2918(mc.field_1724, target);
        mc.field_1724.method_6104(class_1268.field_5808);

        // Teleport back
        mc.field_1724.field_3944.method_52787(new class_2828.class_2829(curX, curY, curZ, false));
    }

    private boolean isValidTarget(class_1297 entity) {
        if (entity instanceof class_1657) return players.isEnabled();
        if (entity instanceof class_1646) return villagers.isEnabled();
        if (entity instanceof class_1429) return animals.isEnabled();
        if (entity instanceof class_1308) return mobs.isEnabled();
        return false;
    }
}

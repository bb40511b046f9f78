package com.example.aidapremium.module.combat;

import com.example.aidapremium.manager.FriendManager;
import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.BooleanSetting;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_239;
import net.minecraft.class_3966;

public class TriggerBotModule extends Module {
    private final BooleanSetting players = new BooleanSetting("Players", true);
    private final BooleanSetting mobs = new BooleanSetting("Mobs", false);
    private final BooleanSetting villagers = new BooleanSetting("Villagers", false);
    private final BooleanSetting animals = new BooleanSetting("Animals", false);
    private final BooleanSetting onlyCrit = new BooleanSetting("Only Crit", true);

    public TriggerBotModule() {
        super("TriggerBot", "Automatically clicks when your crosshair is over a valid target.", Category.COMBAT);
        addSettings(players, mobs, villagers, animals, onlyCrit);
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        if (mc.field_1724.method_7261(0.5f) < 1.0f) return;

        class_239 hit = mc.field_1765;
        if (hit == null || hit.method_17783() != class_239.class_240.field_1331) return;

        class_3966 entityHit = (class_3966) hit;
        class_1297 target = entityHit.method_17782();

        if (!(target instanceof class_1309)) return;
        if (!target.method_5805()) return;

        if (!isValidTarget(target)) return;

        if (onlyCrit.isEnabled()) {
            boolean isFalling = mc.field_1724.field_6017 > 0.0f && !mc.field_1724.method_24828() && !mc.field_1724.method_6101() && !mc.field_1724.method_5799();
            if (isFalling) {
                mc.field_1761.method_2918(mc.field_1724, target);
                mc.field_1724.method_6104(class_1268.field_5808);
            }
        } else {
            mc.field_1761.method_2918(mc.field_1724, target);
            mc.field_1724.method_6104(class_1268.field_5808);
        }
    }

    private boolean isValidTarget(class_1297 e) {
        if (e instanceof class_1657 p) {
             if (FriendManager.INSTANCE.isFriend(p.method_5477().getString())) return false;
             return players.isEnabled();
        }
        if (e instanceof class_1646) return villagers.isEnabled();
        if (e instanceof class_1429) return animals.isEnabled();
        if (e instanceof class_1308) return mobs.isEnabled();
        return false;
    }
}

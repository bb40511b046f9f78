package com.example.aidapremium.module.combat;

import com.example.aidapremium.GlobalState;
import com.example.aidapremium.manager.FriendManager;
import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.BooleanSetting;
import com.example.aidapremium.settings.NumberSetting;

import java.util.Comparator;
import java.util.stream.StreamSupport;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3532;

public class SilentAuraModule extends Module {
    private final NumberSetting range = new NumberSetting("Range", 4.5, 3.0, 7.0, 0.1);
    private final NumberSetting fov = new NumberSetting("FOV", 180, 30, 360, 10);
    private final BooleanSetting players = new BooleanSetting("Players", true);
    private final BooleanSetting mobs = new BooleanSetting("Mobs", false);
    private final BooleanSetting animals = new BooleanSetting("Animals", false);
    
    public static float yaw;
    public static float pitch;
    public static boolean hasRotations = false;

    public SilentAuraModule() {
        super("SilentAura", "§cWARNING: ONLY WORK AT NO-AC SERVERS! §fAttacks with silent rotations.", Category.COMBAT);
        addSettings(range, fov, players, mobs, animals);
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null || mc.field_1687 == null) {
            hasRotations = false;
            return;
        }
        
        double rangeVal = range.getValue();
        
        class_1297 target = StreamSupport.stream(mc.field_1687.method_18112().spliterator(), false)
                .filter(e -> e instanceof class_1309)
                .filter(e -> e != mc.field_1724)
                .filter(e -> e.method_5739(mc.field_1724) <= rangeVal)
                .filter(e -> e.method_5805())
                .filter(this::isValidTarget)
                .filter(this::isInFov)
                .min(Comparator.comparingDouble(e -> e.method_5739(mc.field_1724)))
                .orElse(null);

        if (target != null) {
            float[] rotations = getRotations(target);
            yaw = rotations[0];
            pitch = rotations[1];
            hasRotations = true;
            GlobalState.target = target;
            
            if (mc.field_1724.method_7261(0.5f) >= 1.0f) {
                mc.field_1761.method_2918(mc.field_1724, target);
                mc.field_1724.method_6104(class_1268.field_5808);
            }
        } else {
            hasRotations = false;
            GlobalState.target = null;
        }
    }

    @Override
    public void onDisable() {
        hasRotations = false;
        GlobalState.target = null;
    }

    private boolean isValidTarget(class_1297 e) {
        if (e instanceof class_1657 p) {
            if (FriendManager.INSTANCE.isFriend(p.method_5477().getString())) return false;
            return players.isEnabled();
        }
        if (e instanceof class_1429) return animals.isEnabled();
        if (e instanceof class_1308) return mobs.isEnabled();
        return false;
    }

    private boolean isInFov(class_1297 e) {
        float[] rotations = getRotations(e);
        float yawDiff = Math.abs(rotations[0] - mc.field_1724.method_36454()) % 360;
        if (yawDiff > 180) yawDiff = 360 - yawDiff;
        
        return yawDiff <= fov.getValue() / 2;
    }

    private float[] getRotations(class_1297 target) {
        class_243 eyePos = mc.field_1724.method_33571();
        class_243 targetPos = target.method_5829().method_1005();
        
        double diffX = targetPos.field_1352 - eyePos.field_1352;
        double diffY = targetPos.field_1351 - eyePos.field_1351;
        double diffZ = targetPos.field_1350 - eyePos.field_1350;
        double diffXZ = Math.sqrt(diffX * diffX + diffZ * diffZ);
        
        float yaw = (float) Math.toDegrees(Math.atan2(diffZ, diffX)) - 90f;
        float pitch = (float) -Math.toDegrees(Math.atan2(diffY, diffXZ));
        
        return new float[]{
            mc.field_1724.method_36454() + class_3532.method_15393(yaw - mc.field_1724.method_36454()),
            mc.field_1724.method_36455() + class_3532.method_15393(pitch - mc.field_1724.method_36455())
        };
    }
}

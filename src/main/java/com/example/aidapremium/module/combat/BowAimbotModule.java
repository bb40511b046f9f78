package com.example.aidapremium.module.combat;

import com.example.aidapremium.manager.FriendManager;
import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.BooleanSetting;
import com.example.aidapremium.settings.NumberSetting;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2828;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_742;

public class BowAimbotModule extends Module {
    private final NumberSetting range = new NumberSetting("Range", 60.0, 10.0, 100.0, 1.0);
    private final NumberSetting smoothness = new NumberSetting("Smoothness", 10.0, 1.0, 50.0, 1.0);
    private final BooleanSetting silent = new BooleanSetting("Silent", false);
    private final BooleanSetting predict = new BooleanSetting("Predict", true);

    public BowAimbotModule() {
        super("BowAimbot", "Automatically aims at players when using a bow or crossbow.", Category.COMBAT);
        addSettings(range, smoothness, silent, predict);
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        if (!isHoldingWeapon() || !mc.field_1724.method_6115()) return;

        List<class_742> targets = mc.field_1687.method_18456().stream()
                .filter(p -> p != mc.field_1724)
                .filter(p -> p.method_5805())
                .filter(p -> !FriendManager.INSTANCE.isFriend(p.method_5477().getString()))
                .filter(p -> mc.field_1724.method_5739(p) <= range.getValue())
                .filter(this::canSee)
                .sorted(Comparator.comparingDouble(this::getAngleToEntity))
                .collect(Collectors.toList());

        if (targets.isEmpty()) return;

        class_1657 target = targets.get(0);
        aimAt(target);
    }

    private boolean isHoldingWeapon() {
        class_1799 stack = mc.field_1724.method_6047();
        return stack.method_7909() instanceof class_1753 || stack.method_7909() instanceof class_1764;
    }

    private void aimAt(class_1657 target) {
        class_243 targetPos = target.method_33571();
        
        if (predict.isEnabled()) {
            double distance = mc.field_1724.method_5739(target);
            double velocity = 3.0; 
            double time = distance / velocity;
            class_243 prediction = new class_243(
                (target.method_23317() - target.field_6014) * time,
                (target.method_23318() - target.field_6036) * time,
                (target.method_23321() - target.field_5969) * time
            );
            targetPos = targetPos.method_1019(prediction);
            // Compensate for arrow drop
            targetPos = targetPos.method_1031(0, 0.1 * time * time, 0); 
        }

        double dx = targetPos.field_1352 - mc.field_1724.method_23317();
        double dy = targetPos.field_1351 - mc.field_1724.method_23320();
        double dz = targetPos.field_1350 - mc.field_1724.method_23321();
        double dist = Math.sqrt(dx * dx + dz * dz);

        float targetYaw = (float) (class_3532.method_15349(dz, dx) * (180.0 / Math.PI)) - 90.0f;
        float targetPitch = (float) -(class_3532.method_15349(dy, dist) * (180.0 / Math.PI));

        if (silent.isEnabled()) {
            rotate(targetYaw, targetPitch);
        } else {
            rotateSmoothly(targetYaw, targetPitch);
        }
    }

    private void rotate(float yaw, float pitch) {
        // Silent: only the server is told, the camera stays
        mc.field_1724.field_3944.method_52787(new class_2828.class_2831(yaw, pitch, mc.field_1724.method_24828()));
    }

    private void rotateSmoothly(float targetYaw, float targetPitch) {
        float yawDiff = class_3532.method_15393(targetYaw - mc.field_1724.method_36454());
        float pitchDiff = class_3532.method_15393(targetPitch - mc.field_1724.method_36455());
        
        float smooth = (float) smoothness.getValue();
        mc.field_1724.method_36456(mc.field_1724.method_36454() + yawDiff / smooth);
        mc.field_1724.method_36457(mc.field_1724.method_36455() + pitchDiff / smooth);
    }

    private double getAngleToEntity(class_1297 entity) {
        class_243 lookVec = mc.field_1724.method_5828(1.0F).method_1029();
        class_243 toEntity = entity.method_19538().method_1020(mc.field_1724.method_33571()).method_1029();
        return Math.toDegrees(Math.acos(lookVec.method_1026(toEntity)));
    }

    private boolean canSee(class_1297 entity) {
        class_243 start = mc.field_1724.method_33571();
        class_243 end = entity.method_33571();
        class_3959 context = new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, mc.field_1724);
        class_3965 result = mc.field_1687.method_17742(context);
        return result == null || result.method_17783() == class_239.class_240.field_1333;
    }
}

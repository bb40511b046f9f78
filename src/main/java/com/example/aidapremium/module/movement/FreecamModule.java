package com.example.aidapremium.module.movement;

import com.example.aidapremium.GlobalState;
import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.NumberSetting;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_745;

public class FreecamModule extends Module {
    private final NumberSetting speed = new NumberSetting("Speed", 1.0, 0.1, 5.0, 0.1);
    private class_243 originalPos;
    private float originalYaw, originalPitch;
    private boolean originalAllowFlying;
    private boolean originalFlying;
    private float originalFlySpeed;
    private class_745 fakePlayer;

    public FreecamModule() {
        super("Freecam", "Separates your camera from your body for scouting.", Category.MOVEMENT);
        addSettings(speed);
    }

    @Override
    public void onEnable() {
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        originalPos = mc.field_1724.method_19538();
        originalYaw = mc.field_1724.method_36454();
        originalPitch = mc.field_1724.method_36455();
        originalAllowFlying = mc.field_1724.method_31549().field_7478;
        originalFlying = mc.field_1724.method_31549().field_7479;
        originalFlySpeed = mc.field_1724.method_31549().method_7252();

        GlobalState.freecamActive = true;
        GlobalState.freecamX = originalPos.field_1352;
        GlobalState.freecamY = originalPos.field_1351;
        GlobalState.freecamZ = originalPos.field_1350;
        GlobalState.freecamYaw = originalYaw;
        GlobalState.freecamPitch = originalPitch;

        // Create a fake player clone to "leave behind"
        fakePlayer = new class_745(mc.field_1687, mc.field_1724.method_7334());
        fakePlayer.method_5878(mc.field_1724);
        fakePlayer.method_23327(originalPos.field_1352, originalPos.field_1351, originalPos.field_1350);
        fakePlayer.method_36456(originalYaw);
        fakePlayer.method_36457(originalPitch);
        fakePlayer.field_5982 = originalYaw;
        fakePlayer.field_6004 = originalPitch;
        fakePlayer.field_6241 = mc.field_1724.field_6241;
        fakePlayer.field_6283 = mc.field_1724.field_6283;

        // Copy equipment
        fakePlayer.method_31548().method_7377(mc.field_1724.method_31548());

        mc.field_1687.method_53875(fakePlayer);

        // Let the player fly and pass through blocks
        mc.field_1724.method_31549().field_7478 = true;
        mc.field_1724.method_31549().field_7479 = true;
        mc.field_1724.field_5960 = true;
    }

    @Override
    public void onDisable() {
        // Nothing to undo when freecam never started (enabled with no world)
        if (mc.field_1724 == null || originalPos == null) return;

        GlobalState.freecamActive = false;

        if (fakePlayer != null && mc.field_1687 != null) {
            mc.field_1687.method_2945(fakePlayer.method_5628(), class_1297.class_5529.field_26999);
            fakePlayer = null;
        }

        // Return player to original state
        mc.field_1724.method_23327(originalPos.field_1352, originalPos.field_1351, originalPos.field_1350);
        mc.field_1724.method_36456(originalYaw);
        mc.field_1724.method_36457(originalPitch);
        mc.field_1724.method_31549().field_7478 = originalAllowFlying;
        mc.field_1724.method_31549().field_7479 = originalFlying;
        mc.field_1724.method_31549().method_7248(originalFlySpeed);
        mc.field_1724.field_5960 = false;
        mc.field_1724.method_18800(0, 0, 0);
        originalPos = null;
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null || !isEnabled() || originalPos == null) return;

        // Enforce abilities
        mc.field_1724.method_31549().method_7248((float) (0.05f * speed.getValue()));
        mc.field_1724.method_31549().field_7478 = true;
        mc.field_1724.method_31549().field_7479 = true;
        mc.field_1724.field_5960 = true;
    }
}

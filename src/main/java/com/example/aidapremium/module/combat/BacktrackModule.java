package com.example.aidapremium.module.combat;

import com.example.aidapremium.GlobalState;
import com.example.aidapremium.manager.BacktrackPacketHandler;
import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.BooleanSetting;
import com.example.aidapremium.settings.ColorSetting;
import com.example.aidapremium.settings.NumberSetting;
import com.example.aidapremium.util.RenderUtil;

import java.awt.Color;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_4587;

public class BacktrackModule extends Module {

    public static BacktrackModule INSTANCE;

    public final NumberSetting maxDelay = new NumberSetting("Max Delay", 200, 50, 1000, 10);
    public final BooleanSetting showGhost = new BooleanSetting("Show Ghost", true);
    public final ColorSetting ghostColor = new ColorSetting("Ghost Color", new Color(255, 255, 255, 100));
    public final BooleanSetting onlyTarget = new BooleanSetting("Only Target", true);

    private class_1657 target;
    private long lastAttackTime;
    private class_243 realPos;

    public BacktrackModule() {
        super("Backtrack", "Hits entities at their previous positions using lag compensation.", Category.COMBAT);
        addSettings(maxDelay, showGhost, ghostColor, onlyTarget);
        INSTANCE = this;
    }

    public class_1657 getTarget() {
        return target;
    }

    public void setTarget(class_1657 target) {
        this.target = target;
        if (target != null) {
            lastAttackTime = System.currentTimeMillis();
        }
    }

    public boolean shouldBacktrack(int entityId) {
        if (!isEnabled()) return false;

        if (GlobalState.target != null && GlobalState.target.method_5628() == entityId) return true;

        if (target != null && target.method_5628() == entityId) {
            if (target.method_5805() && mc.field_1724.method_5739(target) < 6.0) {
                return true;
            }
            target = null;
        }
        if (!onlyTarget.isEnabled()) {
            // Check if it's any nearby player
            class_1297 e = mc.field_1687.method_8469(entityId);
            if (e instanceof class_1657 && e != mc.field_1724) {
                if (mc.field_1724.method_5739(e) < 6.0) return true;
            }
        }

        return false;
    }

    @Override
    public void onTick() {
        BacktrackPacketHandler.INSTANCE.onTick();
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        if (GlobalState.target instanceof class_1657 controlTarget) {
            setTarget(controlTarget);
        }

        if (target != null) {
            if (target.method_29504() || !target.method_5805() || mc.field_1724.method_5739(target) > 10) {
                target = null;
            }
        }
    }

    @Override
    public void onRender(WorldRenderContext context) {
        if (!isEnabled() || !showGhost.isEnabled()) return;

        if (onlyTarget.isEnabled()) {
            if (target != null) {
                renderGhost(context, target);
            }
        } else {
            for (class_1657 player : mc.field_1687.method_18456()) {
                if (player == mc.field_1724) continue;
                renderGhost(context, player);
            }
        }
    }

    private void renderGhost(WorldRenderContext context, class_1657 player) {
        class_243 ghostPos = BacktrackPacketHandler.INSTANCE.getRealPos(player.method_5628());
        if (ghostPos == null) return;

        // Don't render ghost if it's basically at the same spot
        if (ghostPos.method_1022(player.method_19538()) < 0.1) return;

        class_4587 matrices = context.matrixStack();
        class_243 cameraPos = context.camera().method_19326();

        matrices.method_22903();
        matrices.method_22904(ghostPos.field_1352 - cameraPos.field_1352, ghostPos.field_1351 - cameraPos.field_1351, ghostPos.field_1350 - cameraPos.field_1350);

        class_238 box = player.method_5829().method_997(player.method_19538().method_1021(-1));

        int colorInt = ghostColor.getValue();
        float r = ((colorInt >> 16) & 0xFF) / 255f;
        float g = ((colorInt >> 8) & 0xFF) / 255f;
        float b = (colorInt & 0xFF) / 255f;
        float a = ((colorInt >> 24) & 0xFF) / 255f;
        if (a == 0) a = 0.4f;

        RenderUtil.drawBox(matrices, box, r, g, b, a);
        RenderUtil.drawFilledBox(matrices, box, r, g, b, a * 0.4f);

        matrices.method_22909();
    }

    @Override
    public void onEnable() {
        target = null;

    }

    @Override
    public void onDisable() {
        target = null;
        BacktrackPacketHandler.INSTANCE.clear();
    }
}

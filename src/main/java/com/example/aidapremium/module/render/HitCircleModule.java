package com.example.aidapremium.module.render;

import com.example.aidapremium.GlobalState;
import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.module.ModuleManager;
import com.example.aidapremium.module.combat.KillAuraModule;
import com.example.aidapremium.settings.BooleanSetting;
import com.example.aidapremium.settings.ModeSetting;
import com.example.aidapremium.settings.NumberSetting;
import com.example.aidapremium.theme.ThemeManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_3532;
import net.minecraft.class_3966;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.joml.Matrix4f;

public class HitCircleModule extends Module {

    private final ModeSetting style = new ModeSetting("Style", "Line", "Line", "Gradient");
    private final NumberSetting radius = new NumberSetting("Radius", 0.8, 0.5, 2.0, 0.1);
    private final BooleanSetting showRange = new BooleanSetting("Show Attack Range", false);
    private final NumberSetting attackRange = new NumberSetting("Range Radius", 3.0, 3.0, 6.0, 0.1);

    public HitCircleModule() {
        super("HitCircle", "Visualizes attack range and target hitboxes.", Category.RENDER);
        addSettings(style, radius, showRange, attackRange);
    }

    @Override
    public void onWorldRender(class_4587 matrices) {
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        class_1297 target = getTarget();
        if (target == null) return;

        float tickDelta = mc.method_60646().method_60637(true);
        double x = class_3532.method_16436(tickDelta, target.field_6038, target.method_23317()) - mc.method_1561().field_4686.method_19326().field_1352;
        double y = class_3532.method_16436(tickDelta, target.field_5971, target.method_23318()) - mc.method_1561().field_4686.method_19326().field_1351;
        double z = class_3532.method_16436(tickDelta, target.field_5989, target.method_23321()) - mc.method_1561().field_4686.method_19326().field_1350;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableDepthTest();
        RenderSystem.disableCull();
        RenderSystem.setShader(class_757::method_34540);

        class_289 tessellator = class_289.method_1348();
        int colorInt = ThemeManager.getAccentColor();
        
        float r = ((colorInt >> 16) & 0xFF) / 255f;
        float g = ((colorInt >> 8) & 0xFF) / 255f;
        float b = (colorInt & 0xFF) / 255f;
        float a = 1.0f;

        float currentRadius = showRange.isEnabled() ? (float) attackRange.getValue() : (float) radius.getValue();
        int segments = 60;

        matrices.method_22903();
        matrices.method_22904(x, y, z);
        
        Matrix4f matrix = matrices.method_23760().method_23761();

        if (style.is("Line")) {
            class_287 buffer = tessellator.method_60827(class_293.class_5596.field_29345, class_290.field_1576);
            for (int i = 0; i <= segments; i++) {
                double angle = Math.toRadians((360.0 / segments) * i);
                double px = Math.cos(angle) * currentRadius;
                double pz = Math.sin(angle) * currentRadius;
                buffer.method_22918(matrix, (float) px, 0.05f, (float) pz).method_22915(r, g, b, a);
            }
            class_286.method_43433(buffer.method_60800());
        } else {
            class_287 buffer = tessellator.method_60827(class_293.class_5596.field_27381, class_290.field_1576);
            buffer.method_22918(matrix, 0, 0.05f, 0).method_22915(r, g, b, 0.2f); // Center
            for (int i = 0; i <= segments; i++) {
                double angle = Math.toRadians((360.0 / segments) * i);
                double px = Math.cos(angle) * currentRadius;
                double pz = Math.sin(angle) * currentRadius;
                buffer.method_22918(matrix, (float) px, 0.05f, (float) pz).method_22915(r, g, b, 0.6f);
            }
            class_286.method_43433(buffer.method_60800());
        }

        matrices.method_22909();
        RenderSystem.enableCull();
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
    }

    private class_1297 getTarget() {
        KillAuraModule killAura = ModuleManager.INSTANCE.getModule(KillAuraModule.class);
        if (killAura != null && killAura.isEnabled() && GlobalState.target != null) {
            return GlobalState.target;
        }
        
        if (mc.field_1765 instanceof class_3966 entityHit) {
            class_1297 e = entityHit.method_17782();
            if (e instanceof class_1657) {
                return e;
            }
        }
        return null;
    }
}

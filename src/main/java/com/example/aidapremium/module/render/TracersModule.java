/*
 * Draws a straight line from a point in front of the camera to the middle of each chosen living
 * entity. onRender filters the world's entities into a list according to the Players, Mobs and
 * Animals toggles. It then sets blend, depth and line-width state, writes two vertices per target
 * into a single tessellator buffer and draws that buffer once. All coordinates are relative to the
 * camera, and the state changed at the start is restored at the end.
 */
package com.example.aidapremium.module.render;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.BooleanSetting;
import com.example.aidapremium.settings.ColorSetting;
import com.example.aidapremium.settings.NumberSetting;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1421;
import net.minecraft.class_1429;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_757;

import org.joml.Matrix4f;

public class TracersModule extends Module {
    private final BooleanSetting players = new BooleanSetting("Players", true);
    private final BooleanSetting mobs = new BooleanSetting("Mobs", false);
    private final BooleanSetting animals = new BooleanSetting("Animals", false);
    private final NumberSetting thickness = new NumberSetting("Thickness", 1.0, 0.5, 5.0, 0.5);
    private final ColorSetting color = new ColorSetting("Color", new Color(255, 255, 255));

    public TracersModule() {
        super("Tracers", "Draws lines to entities for easy tracking.", Category.RENDER);
        addSettings(players, mobs, animals, thickness, color);
    }

    @Override
    public void onRender(WorldRenderContext context) {
        if (mc.field_1687 == null || mc.field_1724 == null || !isEnabled()) return;

        List<class_1297> targets = new ArrayList<>();
        for (class_1297 entity : mc.field_1687.method_18112()) {
            // The local player is skipped only while mc.field_1690.method_31044().method_31034()
            // holds.
            if (entity == mc.field_1724 && mc.field_1690.method_31044().method_31034()) continue;
            // Only class_1309 instances pass; all other entities are never traced, whatever the
            // toggles say.
            if (!(entity instanceof class_1309)) continue;

            boolean shouldTarget = false;
            // The branches are tried in order, so an entity that fails an earlier test, or whose
            // category is off, can still be added by a later enabled test.
            if (entity instanceof class_1657 && players.isEnabled()) {
                shouldTarget = true;
            } else if (isMob(entity) && mobs.isEnabled()) {
                shouldTarget = true;
            } else if (isAnimal(entity) && animals.isEnabled()) {
                shouldTarget = true;
            }

            if (shouldTarget) targets.add(entity);
        }

        // With no targets, the method returns before any render state changes, so there is nothing
        // to restore.
        if (targets.isEmpty()) return;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.setShader(class_757::method_34540);
        // Thickness (0.5 to 5.0) goes straight to the line width, which is reset to 1.0 at the
        // end.
        RenderSystem.lineWidth((float) thickness.getValue());

        class_4587 matrices = context.matrixStack();
        matrices.method_22903();
        
        class_243 cameraPos = context.camera().method_19326();
        
        class_289 tessellator = class_289.method_1348();
        class_287 buffer = tessellator.method_60827(class_293.class_5596.field_29344, class_290.field_1576);

        // Only the RGB bytes are used; alpha is fixed at 1.0, so the setting's alpha byte has no
        // effect here.
        int colorValue = color.getValue();
        float red = ((colorValue >> 16) & 0xFF) / 255.0f;
        float green = ((colorValue >> 8) & 0xFF) / 255.0f;
        float blue = (colorValue & 0xFF) / 255.0f;
        float alpha = 1.0f;

        // Start position: Slightly in front of the crosshair to avoid clipping
        class_243 forward = new class_243(0, 0, 1)
                .method_1037(-(float) Math.toRadians(mc.field_1773.method_19418().method_19329()))
                .method_1024(-(float) Math.toRadians(mc.field_1773.method_19418().method_19330()));

        // forward is computed once, so every line shares the same start point and only the end
        // point varies per entity.
        for (class_1297 entity : targets) {
            double x = org.joml.Math.lerp(entity.field_6014, entity.method_23317(), context.tickCounter().method_60637(true)) - cameraPos.field_1352;
            // The end point is raised by half of method_17682(), and each axis subtracts cameraPos
            // so it matches the camera-relative start.
            double y = org.joml.Math.lerp(entity.field_6036, entity.method_23318(), context.tickCounter().method_60637(true)) - cameraPos.field_1351 + (entity.method_17682() / 2.0);
            double z = org.joml.Math.lerp(entity.field_5969, entity.method_23321(), context.tickCounter().method_60637(true)) - cameraPos.field_1350;

            drawTracer(matrices, buffer, forward, x, y, z, red, green, blue, alpha);
        }

        // Everything is submitted in one call after the loop; at least one target exists at this
        // point, so the buffer holds at least one line.
        class_286.method_43433(buffer.method_60800());

        // Besides popping the matrix, this restores depth test and depth mask, turns blend off and
        // sets the width back to 1.0.
        matrices.method_22909();
        RenderSystem.enableDepthTest();
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
        RenderSystem.lineWidth(1.0f);
    }

    /**
     * Appends two vertices, start then end, both transformed by the current matrix and sharing one
     * color.
     */
    private void drawTracer(class_4587 matrices, class_4588 buffer, class_243 start, double x, double y, double z, float r, float g, float b, float a) {
        Matrix4f posMatrix = matrices.method_23760().method_23761();

        buffer.method_22918(posMatrix, (float) start.field_1352, (float) start.field_1351, (float) start.field_1350).method_22915(r, g, b, a);
        buffer.method_22918(posMatrix, (float) x, (float) y, (float) z).method_22915(r, g, b, a);
    }

    /**
     * An entity can satisfy both isMob and isAnimal; onRender then adds it through whichever
     * enabled branch comes first.
     */
    private boolean isMob(class_1297 entity) {
        return entity instanceof class_1569 || entity instanceof class_1421;
    }

    private boolean isAnimal(class_1297 entity) {
        return entity instanceof class_1429 || entity instanceof class_1296;
    }
}

/*
 * Predicts and draws the flight path of a projectile item held by the local player. onWorldRender
 * picks the held stack and builds a start point at the player's position plus a method_18381
 * offset. It builds a launch vector from yaw, pitch and a per-item force, then steps the motion up
 * to 100 times with per-item gravity and a shared drag. Each step is ray-cast against the world,
 * and stepping stops at the first hit. renderPath writes the points in order into one buffer
 * relative to the camera and outlines the hit block through renderBox.
 */
package com.example.aidapremium.module.render;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.ColorSetting;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1771;
import net.minecraft.class_1776;
import net.minecraft.class_1779;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1812;
import net.minecraft.class_1823;
import net.minecraft.class_1835;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4537;
import net.minecraft.class_4587;
import net.minecraft.class_757;
import net.minecraft.class_761;

import org.joml.Matrix4f;

public class TrajectoriesModule extends Module {
    private final ColorSetting color = new ColorSetting("Path Color", new Color(0, 255, 255).getRGB());

    public TrajectoriesModule() {
        super("Trajectories", "Shows the path of projectiles like bows and ender pearls.", Category.RENDER);
        addSettings(color);
    }

    @Override
    public void onWorldRender(class_4587 matrices) {
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        class_1799 stack = mc.field_1724.method_6047();
        // The stack from method_6047() is checked first and the one from method_6079() only if the
        // first is not a projectile; with neither, nothing is drawn.
        if (!isProjectile(stack.method_7909())) {
            stack = mc.field_1724.method_6079();
            if (!isProjectile(stack.method_7909())) return;
        }

        double x = class_3532.method_16436(mc.method_60646().method_60637(true), mc.field_1724.field_6014, mc.field_1724.method_23317());
        double y = class_3532.method_16436(mc.method_60646().method_60637(true), mc.field_1724.field_6036, mc.field_1724.method_23318()) + mc.field_1724.method_18381(mc.field_1724.method_18376());
        double z = class_3532.method_16436(mc.method_60646().method_60637(true), mc.field_1724.field_5969, mc.field_1724.method_23321());

        float yaw = mc.field_1724.method_36454();
        float pitch = mc.field_1724.method_36455();
        
        // 0.017453292 is π/180, turning degrees into radians. Yaw 0 and pitch 0 give (0, 0, 1),
        // and pitch -90 gives (0, 1, 0). The vector has length 1 before force scales it.
        double motionX = -Math.sin(yaw * 0.017453292F) * Math.cos(pitch * 0.017453292F);
        double motionY = -Math.sin(pitch * 0.017453292F);
        double motionZ = Math.cos(yaw * 0.017453292F) * Math.cos(pitch * 0.017453292F);

        // Launch force, including bow charge
        double force = getForce(stack);
        motionX *= force;
        motionY *= force;
        motionZ *= force;

        double gravity = getGravity(stack.method_7909());
        double drag = getDrag(stack.method_7909());

        List<class_243> path = new ArrayList<>();
        class_243 pos = new class_243(x, y, z);
        class_243 motion = new class_243(motionX, motionY, motionZ);

        path.add(pos);

        class_239 hit = null;
        // The path holds at most 101 points: the start plus one per step. On a hit, the hit
        // position is added instead of nextPos and the loop stops.
        for (int i = 0; i < 100; i++) {
            class_243 nextPos = pos.method_1019(motion);
            
            // Check collisions
            hit = mc.field_1687.method_17742(new class_3959(pos, nextPos, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, mc.field_1724));
            // A result of type field_1333 counts as no hit, so the segment is accepted and the
            // projectile moves on.
            if (hit != null && hit.method_17783() != class_239.class_240.field_1333) {
                path.add(hit.method_17784());
                break;
            }

            pos = nextPos;
            // Drag is applied before gravity on each step; a level full-power bow shot starts with
            // motion (0, 0, 3), and after one step its motion is (0, -0.05, 2.97).
            motion = motion.method_1021(drag);
            motion = new class_243(motion.field_1352, motion.field_1351 - gravity, motion.field_1350);
            
            path.add(pos);
        }

        // If no step hits, hit still holds the last ray cast, of type field_1333, so renderPath
        // draws no box.
        renderPath(matrices, path, hit);
    }

    private boolean isProjectile(class_1792 item) {
        return item instanceof class_1753 || item instanceof class_1764 || 
               item instanceof class_1823 || item instanceof class_1771 || 
               item instanceof class_1779 || item instanceof class_4537 || 
               item instanceof class_1776 || item instanceof class_1835;
    }

    private double getForce(class_1799 stack) {
        class_1792 item = stack.method_7909();
        if (item instanceof class_1753) {
            int useTicks = mc.field_1724.method_6048();
            float pull = useTicks / 20.0f;
            // Bow pull curve. 10 ticks of use give pull=0.5, then (0.25+1)/3 ≈ 0.417, so force is
            // about 1.25. Full force of 3.0 is reached at 20 ticks.
            pull = (pull * pull + pull * 2.0f) / 3.0f;
            // The cap holds force at 3.0 past 20 ticks; at 0 ticks the force is 0 and the path
            // only falls under gravity.
            if (pull > 1.0f) pull = 1.0f;
            return pull * 3.0f; // 3.0 is arrow speed multiplier
        } else if (item instanceof class_1764) {
            return 3.15f; // Crossbow force
        } else if (item instanceof class_1823 || item instanceof class_1771 || 
                   item instanceof class_1779 || item instanceof class_1812 || 
                   item instanceof class_1776) {
            return 1.5;
        } else if (item instanceof class_1835) {
            return 2.5;
        }
        // Items accepted by isProjectile but matched by no branch above get this default.
        return 1.5;
    }

    private double getGravity(class_1792 item) {
        // Gravity is subtracted from the vertical motion once per step, after drag.
        if (item instanceof class_1753 || item instanceof class_1764) return 0.05;
        if (item instanceof class_1823 || item instanceof class_1771 || 
            item instanceof class_1779 || item instanceof class_1812 || 
            item instanceof class_1776) return 0.03;
        if (item instanceof class_1835) return 0.06;
        return 0.03;
    }

    /**
     * Every item gets the same factor; the argument is not read.
     */
    private double getDrag(class_1792 item) {
        return 0.99; // Standard air resistance
    }

    private void renderPath(class_4587 matrices, List<class_243> path, class_239 hit) {
        if (path.isEmpty()) return;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableDepthTest();
        RenderSystem.setShader(class_757::method_34540);

        class_289 tessellator = class_289.method_1348();
        class_287 buffer = tessellator.method_60827(class_293.class_5596.field_29345, class_290.field_1576);

        class_243 cameraPos = mc.method_1561().field_4686.method_19326();

        int c = color.getValue();
        float r = ((c >> 16) & 0xFF) / 255.0f;
        float g = ((c >> 8) & 0xFF) / 255.0f;
        float b = (c & 0xFF) / 255.0f;
        // Unlike TracersModule, alpha comes from the top byte; the default built from
        // Color.getRGB() is fully opaque.
        float a = ((c >> 24) & 0xFF) / 255.0f;

        Matrix4f matrix = matrices.method_23760().method_23761();

        // Path points are absolute world positions, so each one subtracts the camera position
        // before it is written.
        for (class_243 pos : path) {
            buffer.method_22918(matrix, (float) (pos.field_1352 - cameraPos.field_1352), (float) (pos.field_1351 - cameraPos.field_1351), (float) (pos.field_1350 - cameraPos.field_1350)).method_22915(r, g, b, a);
        }

        class_286.method_43433(buffer.method_60800());

        // Only a hit of type field_1332 gets a box, and the cast to class_3965 relies on that
        // check.
        if (hit != null && hit.method_17783() == class_239.class_240.field_1332) {
            renderBox(matrices, ((class_3965) hit).method_17777(), r, g, b, a);
        }

        // Depth test is turned back on and blend off, undoing the state set at the top.
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
    }

    private void renderBox(class_4587 matrices, class_2338 pos, float r, float g, float b, float a) {
        class_243 cameraPos = mc.method_1561().field_4686.method_19326();
        // The block's box is moved by the negative camera position so it lines up with the path;
        // it uses its own buffer and its own draw call.
        class_238 box = new class_238(pos).method_989(-cameraPos.field_1352, -cameraPos.field_1351, -cameraPos.field_1350);
        
        class_289 tessellator = class_289.method_1348();
        class_287 buffer = tessellator.method_60827(class_293.class_5596.field_29344, class_290.field_1576);
        
        class_761.method_22982(matrices, buffer, box, r, g, b, a);
        
        class_286.method_43433(buffer.method_60800());
    }
}

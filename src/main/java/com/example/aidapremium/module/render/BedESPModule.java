package com.example.aidapremium.module.render;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.BooleanSetting;
import com.example.aidapremium.settings.ColorSetting;
import com.example.aidapremium.util.RenderUtil;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1923;
import net.minecraft.class_2244;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2587;
import net.minecraft.class_2680;
import net.minecraft.class_2742;
import net.minecraft.class_2818;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.joml.Matrix4f;

public class BedESPModule extends Module {

    private final BooleanSetting box = new BooleanSetting("Box", true);
    private final BooleanSetting tracer = new BooleanSetting("Tracer", false);
    private final ColorSetting defaultColor = new ColorSetting("Default Color", new Color(255, 255, 255));

    public BedESPModule() {
        super("BedESP", "Shows the location of beds through walls for easy targetting.", Category.RENDER);
        addSettings(box, tracer, defaultColor);
    }

    private int getBedColor(class_2680 state) {
        if (!(state.method_26204() instanceof class_2244)) return defaultColor.getValue();
        
        String name = state.method_26204().method_9539();
        if (name.contains("white")) return 0xFFFFFF;
        if (name.contains("orange")) return 0xFFA500;
        if (name.contains("magenta")) return 0xFF00FF;
        if (name.contains("light_blue")) return 0xADD8E6;
        if (name.contains("yellow")) return 0xFFFF00;
        if (name.contains("lime")) return 0x32CD32;
        if (name.contains("pink")) return 0xFFC0CB;
        if (name.contains("light_gray")) return 0xD3D3D3;
        if (name.contains("gray")) return 0x808080; // light_gray check before simple gray
        if (name.contains("cyan")) return 0x00FFFF;
        if (name.contains("purple")) return 0x800080;
        if (name.contains("blue")) return 0x0000FF;
        if (name.contains("brown")) return 0x8B4513;
        if (name.contains("green")) return 0x008000;
        if (name.contains("red")) return 0xFF0000;
        if (name.contains("black")) return 0x000000;
        
        return defaultColor.getValue();
    }

    private static class BedRenderInfo {
        class_238 box;
        int color;
        BedRenderInfo(class_238 box, int color) {
            this.box = box;
            this.color = color;
        }
    }

    @Override
    public void onWorldRender(class_4587 matrices) {
        if (mc.field_1687 == null || mc.field_1724 == null || !this.isEnabled()) return;
        
        boolean boxEnabled = box.isEnabled();
        boolean tracerEnabled = tracer.isEnabled();
        if (!boxEnabled && !tracerEnabled) return;

        class_243 cameraPos = mc.field_1773.method_19418().method_19326();
        List<BedRenderInfo> beds = new ArrayList<>();
        Set<class_2338> processedHeads = new HashSet<>();
        
        int viewDist = mc.field_1690.method_42503().method_41753();
        class_1923 playerChunk = mc.field_1724.method_31476();
        
        for (int x = -viewDist; x <= viewDist; x++) {
            for (int z = -viewDist; z <= viewDist; z++) {
                class_2818 chunk = mc.field_1687.method_8497(playerChunk.field_9181 + x, playerChunk.field_9180 + z);
                if (chunk != null) {
                    for (class_2586 be : chunk.method_12214().values()) {
                        if (be instanceof class_2587) {
                            class_2338 pos = be.method_11016();
                            class_2680 state = mc.field_1687.method_8320(pos);
                            if (!(state.method_26204() instanceof class_2244)) continue;

                            class_2742 part = state.method_11654(class_2244.field_9967);
                            class_2350 facing = state.method_11654(class_2244.field_11177);

                            class_2338 headPos = part == class_2742.field_12560 ? pos : pos.method_10093(facing);
                            
                            // Both halves of a bed are block entities; only handle each bed once
                            if (processedHeads.contains(headPos)) continue;
                            processedHeads.add(headPos);
                            
                            class_2338 footPos = headPos.method_10093(facing.method_10153());

                            class_238 bedBox = new class_238(headPos).method_991(new class_238(footPos));
                            beds.add(new BedRenderInfo(bedBox, getBedColor(state)));
                        }
                    }
                }
            }
        }

        if (beds.isEmpty()) return;

        RenderSystem.disableDepthTest();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        for (BedRenderInfo bed : beds) {
            float r = ((bed.color >> 16) & 0xFF) / 255.0f;
            float g = ((bed.color >> 8) & 0xFF) / 255.0f;
            float b = (bed.color & 0xFF) / 255.0f;

            class_238 renderBox = bed.box.method_989(-cameraPos.field_1352, -cameraPos.field_1351, -cameraPos.field_1350);
            if (boxEnabled) {
                RenderUtil.drawFilledBox(matrices, renderBox, r, g, b, 0.25f);
                RenderUtil.drawBox(matrices, renderBox, r, g, b, 1.0f);
            }
            
            if (tracerEnabled) {
                drawTracer(matrices, renderBox.method_1005(), r, g, b);
            }
        }

        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
    }
    
    private void drawTracer(class_4587 matrices, class_243 target, float r, float g, float b) {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableDepthTest();
        RenderSystem.setShader(class_757::method_34540);
        class_289 tessellator = class_289.method_1348();
        class_287 buffer = tessellator.method_60827(class_293.class_5596.field_29344, class_290.field_1576);
        
        Matrix4f matrix = matrices.method_23760().method_23761();
        
        class_243 forward = new class_243(0, 0, 1)
                .method_1037(-(float) Math.toRadians(mc.field_1773.method_19418().method_19329()))
                .method_1024(-(float) Math.toRadians(mc.field_1773.method_19418().method_19330()));

        buffer.method_22918(matrix, (float) forward.field_1352, (float) forward.field_1351, (float) forward.field_1350).method_22915(r, g, b, 1.0f);
        buffer.method_22918(matrix, (float) target.field_1352, (float) target.field_1351, (float) target.field_1350).method_22915(r, g, b, 1.0f);
        
        class_286.method_43433(buffer.method_60800());
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
    }
}

// Stand-in for the host (Minecraft 1.21's RenderSystem), not the real thing: plain render state, no GPU.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.class_5944;

public final class RenderSystem {
    public static boolean blend, defaultBlend, depthTest = true, depthMask = true, cull = true;
    public static float lineWidth = 1.0f;
    public static class_5944 shader;

    private RenderSystem() {}

    public static void enableBlend() { blend = true; }

    public static void disableBlend() { blend = false; }

    public static void defaultBlendFunc() { defaultBlend = true; }

    public static void enableDepthTest() { depthTest = true; }

    public static void disableDepthTest() { depthTest = false; }

    public static void depthMask(boolean mask) { depthMask = mask; }

    public static void enableCull() { cull = true; }

    public static void disableCull() { cull = false; }

    public static void lineWidth(float width) { lineWidth = width; }

    public static void setShader(Supplier<class_5944> program) { shader = program.get(); }
}

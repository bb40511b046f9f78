package com.example.aidapremium.util;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.class_238;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_4587;
import net.minecraft.class_757;
import net.minecraft.class_761;
import org.joml.Matrix4f;

public final class RenderUtil {
    private RenderUtil() {}

    /** The edges of a box, in the coordinates of the matrix stack. */
    public static void drawBox(class_4587 matrices, class_238 box, float r, float g, float b, float a) {
        begin();
        class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_29344, class_290.field_1576);
        class_761.method_22982(matrices, buffer, box, r, g, b, a);
        class_286.method_43433(buffer.method_60800());
        end();
    }

    /** The six faces of a box, each a fan of two triangles. */
    public static void drawFilledBox(class_4587 matrices, class_238 box, float r, float g, float b, float a) {
        Matrix4f m = matrices.method_23760().method_23761();
        float x1 = (float) box.field_1323, y1 = (float) box.field_1322, z1 = (float) box.field_1321;
        float x2 = (float) box.field_1320, y2 = (float) box.field_1325, z2 = (float) box.field_1324;
        float[][] faces = {
                {x1, y1, z1, x2, y1, z1, x2, y1, z2, x1, y1, z2},
                {x1, y2, z1, x1, y2, z2, x2, y2, z2, x2, y2, z1},
                {x1, y1, z1, x1, y2, z1, x2, y2, z1, x2, y1, z1},
                {x1, y1, z2, x2, y1, z2, x2, y2, z2, x1, y2, z2},
                {x1, y1, z1, x1, y1, z2, x1, y2, z2, x1, y2, z1},
                {x2, y1, z1, x2, y2, z1, x2, y2, z2, x2, y1, z2}};
        begin();
        for (float[] f : faces) {
            class_287 buffer = fan();
            for (int i = 0; i < 12; i += 3) buffer.method_22918(m, f[i], f[i + 1], f[i + 2]).method_22915(r, g, b, a);
            class_286.method_43433(buffer.method_60800());
        }
        end();
    }

    /** A filled rectangle whose corners are quarter circles of the given radius. */
    public static void drawRoundedRect(class_4587 matrices, float x, float y, float width, float height, float radius, int color) {
        float rad = Math.max(0, Math.min(radius, Math.min(width, height) / 2));
        if (rad == 0) {
            drawGradientRect(matrices, x, y, width, height, color, color, color, color);
            return;
        }
        drawGradientRect(matrices, x + rad, y, width - 2 * rad, height, color, color, color, color);
        drawGradientRect(matrices, x, y + rad, rad, height - 2 * rad, color, color, color, color);
        drawGradientRect(matrices, x + width - rad, y + rad, rad, height - 2 * rad, color, color, color, color);
        drawCircle(matrices, x + rad, y + rad, rad, color);
        drawCircle(matrices, x + width - rad, y + rad, rad, color);
        drawCircle(matrices, x + rad, y + height - rad, rad, color);
        drawCircle(matrices, x + width - rad, y + height - rad, rad, color);
    }

    /** A filled circle around (x, y). */
    public static void drawCircle(class_4587 matrices, float x, float y, float radius, int color) {
        Matrix4f m = matrices.method_23760().method_23761();
        begin();
        class_287 buffer = fan();
        vertex(buffer, m, x, y, color);
        for (int i = 0; i <= 24; i++) {
            double angle = Math.PI * 2 * i / 24;
            vertex(buffer, m, x + (float) Math.cos(angle) * radius, y + (float) Math.sin(angle) * radius, color);
        }
        class_286.method_43433(buffer.method_60800());
        end();
    }

    /** A rectangle shaded between its corner colours: top left, top right, bottom right, bottom left. */
    public static void drawGradientRect(class_4587 matrices, float x, float y, float width, float height,
                                        int topLeft, int topRight, int bottomRight, int bottomLeft) {
        Matrix4f m = matrices.method_23760().method_23761();
        begin();
        class_287 buffer = fan();
        vertex(buffer, m, x, y, topLeft);
        vertex(buffer, m, x, y + height, bottomLeft);
        vertex(buffer, m, x + width, y + height, bottomRight);
        vertex(buffer, m, x + width, y, topRight);
        class_286.method_43433(buffer.method_60800());
        end();
    }

    private static class_287 fan() {
        return class_289.method_1348().method_60827(class_293.class_5596.field_27381, class_290.field_1576);
    }

    private static void vertex(class_287 buffer, Matrix4f m, float x, float y, int argb) {
        buffer.method_22918(m, x, y, 0).method_22915(((argb >> 16) & 0xFF) / 255f, ((argb >> 8) & 0xFF) / 255f,
                (argb & 0xFF) / 255f, ((argb >>> 24) & 0xFF) / 255f);
    }

    private static void begin() {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(class_757::method_34540);
    }

    private static void end() {
        RenderSystem.disableBlend();
    }
}

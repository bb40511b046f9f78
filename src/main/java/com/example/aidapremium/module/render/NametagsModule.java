/*
 * Draws a label above each other player after entities are rendered. The label can show a totem
 * icon with the pop count from TotemPopManager, then the name, then the summed health, all over a
 * translucent box that can carry a health bar. The name turns green and gets a prefix when
 * FriendManager lists it. The constructor stores the instance in INSTANCE and registers
 * onRenderWorld with Fabric's AFTER_ENTITIES event, so the listener runs every frame and checks
 * isEnabled itself. onRenderWorld works out each player's position relative to the camera.
 * renderNametag then builds every part inside one pushed, rotated and scaled matrix, moving a
 * running currentX from left to right.
 */
package com.example.aidapremium.module.render;

import com.example.aidapremium.manager.FriendManager;
import com.example.aidapremium.manager.TotemPopManager;
import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.BooleanSetting;
import com.example.aidapremium.settings.NumberSetting;
import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5253;
import net.minecraft.class_765;
import net.minecraft.class_7833;
import net.minecraft.class_811;

import org.joml.Matrix4f;

public class NametagsModule extends Module {
    public static NametagsModule INSTANCE;
    private final BooleanSetting healthColor = new BooleanSetting("Health Color", true);
    private final BooleanSetting healthBar = new BooleanSetting("Health Bar", true);
    private final BooleanSetting showPops = new BooleanSetting("Pop Counter", true);
    public final BooleanSetting hideOtherLabels = new BooleanSetting("Hide NPC Labels", true);
    private final NumberSetting scale = new NumberSetting("Scale", 1.0, 0.5, 2.0, 0.1f);

    public NametagsModule() {
        super("Nametags", "Better Nametags with Armor Durability ESP", Category.RENDER);
        INSTANCE = this;
        addSettings(healthColor, healthBar, showPops, hideOtherLabels, scale);
        // The listener is registered in the constructor, so disabling the module does not detach
        // it; onRenderWorld returns early instead.
        WorldRenderEvents.AFTER_ENTITIES.register(this::onRenderWorld);
    }

    private void onRenderWorld(WorldRenderContext context) {
        if (!isEnabled()) return;
        // Both the world and the local player must exist, because the loop reads the world's
        // player list and renderNametag measures distance from mc.field_1724.
        if (mc.field_1687 == null || mc.field_1724 == null) return;

        class_4587 matrices = context.matrixStack();
        class_243 camPos = context.camera().method_19326();

        for (class_1657 player : mc.field_1687.method_18456()) {
            // The local player is skipped only while mc.field_1690.method_31044().method_31034()
            // holds; otherwise it gets a label too.
            if (player == mc.field_1724 && mc.field_1690.method_31044().method_31034()) continue;
            if (player.method_5767()) continue;

            // Each axis passes method_60637(true) together with the stored and current coordinate
            // to class_3532.method_16436, then subtracts camPos, so the translation in
            // renderNametag is relative to the camera.
            double x = class_3532.method_16436(context.tickCounter().method_60637(true), player.field_6014, player.method_23317()) - camPos.field_1352;
            // The anchor is lifted by method_17682() plus 0.5 so the label sits above the player.
            double y = class_3532.method_16436(context.tickCounter().method_60637(true), player.field_6036, player.method_23318()) - camPos.field_1351 + player.method_17682() + 0.5;
            double z = class_3532.method_16436(context.tickCounter().method_60637(true), player.field_5969, player.method_23321()) - camPos.field_1350;

            renderNametag(player, x, y, z, matrices, mc.field_1772, context.consumers());
        }
    }

    private void renderNametag(class_1657 player, double x, double y, double z, class_4587 matrices, class_327 textRenderer, class_4597 vertexConsumers) {
        float dist = mc.field_1724.method_5739(player);
        
        // Dynamic scaling based on distance
        float scaleVal = (float) scale.getValue() * 0.025f;
        // The distance term only wins once dist * 0.003 exceeds 0.025, beyond about 8.3 blocks;
        // with Scale 1.0, a player 20 blocks away gives max(0.025, 0.06) = 0.06.
        scaleVal = Math.max(scaleVal, (dist * 0.003f * (float)scale.getValue()));
        // The 0.08 cap is reached at about 26.7 blocks with Scale 1.0 and at about 13.3 blocks
        // with Scale 2.0, so labels stop growing past that point.
        scaleVal = Math.min(scaleVal, 0.08f);

        matrices.method_22903();
        matrices.method_22904(x, y, z);
        // The two rotations use the camera angles from method_19330 (negated) and method_19329 to
        // turn the label toward the camera.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(-mc.field_1773.method_19418().method_19330()));
        matrices.method_22907(class_7833.field_40714.rotationDegrees(mc.field_1773.method_19418().method_19329()));
        // Negative X and Y flip text space, where y grows downward, so glyphs appear upright and
        // unmirrored in the world.
        matrices.method_22905(-scaleVal, -scaleVal, scaleVal);

        String name = player.method_5477().getString();
        boolean isFriend = FriendManager.INSTANCE.isFriend(name);
        // Health and maxHealth both add the same method_6067() amount, e.g. (10 + 4) / (20 + 4) ≈
        // 0.58 for the ratio below.
        float health = player.method_6032() + player.method_6067();
        float maxHealth = player.method_6063() + player.method_6067();

        // Colors and Text
        int color = 0xFFFFFFFF;
        if (isFriend) {
            color = 0xFF55FF55; // green
            name = "[FRIEND] " + name;
        }

        // When Pop Counter is off, pops is 0, so both the icon and the count are skipped.
        int pops = showPops.isEnabled() ? TotemPopManager.INSTANCE.getPops(player) : 0;

        // Math for centering
        float popWidth = 0f;
        if (pops > 0) {
            // The 16 reserves the icon slot and matches the currentX += 16 step below, so the
            // measured total equals the drawn width.
            popWidth = 16 + textRenderer.method_1727("-" + pops + " ");
        }
        
        int nameWidth = textRenderer.method_1727(name);
        String hpText = String.format(" [%.1f]", health);
        int hpColor = 0xFFFFFFFF;
        // Clamped to 0..1. At 0.5 the color math gives r = g = 127; at full health it gives pure
        // green.
        float healthRatio = class_3532.method_15363(health / maxHealth, 0.0f, 1.0f);
        
        if (healthColor.isEnabled()) {
            int r = (int) (255 * (1.0f - healthRatio));
            int g = (int) (255 * healthRatio);
            hpColor = class_5253.class_5254.method_27764(255, r, g, 0);
        }
        int hpWidth = textRenderer.method_1727(hpText);

        float totalWidth = popWidth + nameWidth + hpWidth;
        // Starting at minus half the total width centers the row on the anchor; a 60-unit row
        // spans -30 to 30.
        float currentX = -totalWidth / 2f;

        // Draw Background
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Depth testing is turned off here and turned back on after the label's matrix is popped.
        RenderSystem.disableDepthTest();

        float padding = 2f;
        float rectX = -totalWidth / 2f - padding;
        // With text drawn at y 0, a top of -2 and a height of 11 leave margin around the glyphs;
        // the health bar option adds 1.5 at the bottom.
        float rectY = -2f;
        float rectW = totalWidth + (padding * 2);
        float rectH = 11f;
        
        if (healthBar.isEnabled()) rectH += 1.5f;

        // drawRect unpacks 0x80000000 to alpha 128/255 ≈ 0.5 with black RGB.
        drawRect(matrices, vertexConsumers, rectX, rectY, rectW, rectH, 0x80000000); // Translucent black

        // Draw Health Bar
        if (healthBar.isEnabled()) {
            // With the bar enabled, rectH is 12.5, so barY = -2 + 12.5 - 1.5 = 9. The width grows
            // from the box's left edge, so half health fills half the box.
            float barY = rectY + rectH - 1.5f;
            float barW = rectW * healthRatio;
            int red = (int) (255 * (1.0f - healthRatio));
            int green = (int) (255 * healthRatio);
            int hbColor = class_5253.class_5254.method_27764(255, red, green, 0);
            drawRect(matrices, vertexConsumers, rectX, barY, barW, 1.5f, hbColor);
        }

        // Draw Pops
        if (pops > 0) {
            String popText = "-" + pops + " ";
            class_1799 totem = new class_1799(class_1802.field_8288);
            matrices.method_22903();
            // The icon is moved 4 right and 2 down and scaled to 0.75 so it fits the reserved
            // slot; the nested push and pop keep this scale away from the text.
            matrices.method_46416(currentX + 4, 2, 0);
            matrices.method_22905(0.75f, 0.75f, 0.75f);
            renderItem(totem, 0, 0, matrices, vertexConsumers, mc);
            matrices.method_22909();
            
            currentX += 16;
            // Full-bright light, so the text ignores world lighting.
            textRenderer.method_27521(popText, currentX, 0, 0xFFFF0000, false, matrices.method_23760().method_23761(), vertexConsumers, class_327.class_6415.field_33994, 0, class_765.field_32767);
            // currentX advances by exactly the widths summed into totalWidth, so the HP text ends
            // at the box's right padding.
            currentX += textRenderer.method_1727(popText);
        }

        // Draw Name
        textRenderer.method_27521(name, currentX, 0, color, false, matrices.method_23760().method_23761(), vertexConsumers, class_327.class_6415.field_33994, 0, class_765.field_32767);
        currentX += nameWidth;

        // Draw HP
        textRenderer.method_27521(hpText, currentX, 0, hpColor, false, matrices.method_23760().method_23761(), vertexConsumers, class_327.class_6415.field_33994, 0, class_765.field_32767);

        // This pops the push from the top of the method; pushes and pops must stay balanced
        // because the stack belongs to the render context.
        matrices.method_22909();
        RenderSystem.enableDepthTest();
    }

    /**
     * Draws the stack centered on (x, y): the extra -8, -8 shift centers a 16-unit item on that
     * point, and full-bright light matches the text. Empty stacks are skipped, and both pushes are
     * popped before returning.
     */
    private void renderItem(class_1799 stack, int x, int y, class_4587 matrices, class_4597 vertexConsumers, class_310 mc) {
        if (stack.method_7960()) return;
        matrices.method_22903();
        matrices.method_46416(x, y, 0);
        matrices.method_22903();
        matrices.method_46416(-8, -8, 0);
        mc.method_1480().method_23178(stack, class_811.field_4317, class_765.field_32767, class_4608.field_21444, matrices, vertexConsumers, mc.field_1687, 0);
        matrices.method_22909();
        matrices.method_22909();
    }

    private void drawRect(class_4587 matrices, class_4597 vertexConsumers, float x, float y, float w, float h, int color) {
        float x1 = x;
        float x2 = x + w;
        float y1 = y;
        float y2 = y + h;

        // The color is packed ARGB: alpha in bits 24-31, red in 16-23, green in 8-15 and blue in
        // 0-7, each scaled to 0..1.
        float a = (color >> 24 & 255) / 255.0F;
        float r = (color >> 16 & 255) / 255.0F;
        float g = (color >> 8 & 255) / 255.0F;
        float b = (color & 255) / 255.0F;

        // The four corners go into the buffer from class_1921.method_49045(), each transformed by
        // the current matrix and given the color and full-bright light.
        class_4588 buffer = vertexConsumers.getBuffer(class_1921.method_49045());
        Matrix4f matrix = matrices.method_23760().method_23761();

        buffer.method_22918(matrix, x1, y2, 0.0f).method_22915(r, g, b, a).method_60803(class_765.field_32767);
        buffer.method_22918(matrix, x2, y2, 0.0f).method_22915(r, g, b, a).method_60803(class_765.field_32767);
        buffer.method_22918(matrix, x2, y1, 0.0f).method_22915(r, g, b, a).method_60803(class_765.field_32767);
        buffer.method_22918(matrix, x1, y1, 0.0f).method_22915(r, g, b, a).method_60803(class_765.field_32767);
    }
}

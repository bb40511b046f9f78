package com.example.aidapremium.module.render;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.BooleanSetting;
import com.example.aidapremium.settings.ColorSetting;
import com.example.aidapremium.settings.NumberSetting;
import com.example.aidapremium.util.RenderUtil;

import java.awt.Color;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_332;

public class BackAlertModule extends Module {

    public final NumberSetting range = new NumberSetting("Range", 20.0, 5.0, 50.0, 1.0);
    public final ColorSetting bgColor = new ColorSetting("Background Color", new Color(255, 0, 0, 180));
    public final ColorSetting textColor = new ColorSetting("Text Color", Color.WHITE);
    public final NumberSetting posX = new NumberSetting("Position X %", 50.0, 0.0, 100.0, 1.0);
    public final NumberSetting posY = new NumberSetting("Position Y %", 25.0, 0.0, 100.0, 1.0);
    public final BooleanSetting showDistance = new BooleanSetting("Show Distance", true);
    public final BooleanSetting verticalCheck = new BooleanSetting("Vertical Check", true);

    private boolean isAlerting = false;
    private double currentDistance = 0;
    private String currentDirection = "BEHIND";

    public BackAlertModule() {
        super("BackAlert", "Warns you when a player is approaching from behind, above, or below.", Category.RENDER);
        addSettings(range, bgColor, textColor, posX, posY, showDistance, verticalCheck);
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null || mc.field_1687 == null) {
            isAlerting = false;
            return;
        }

        isAlerting = false;
        class_243 playerPos = mc.field_1724.method_19538();
        class_243 lookVec = mc.field_1724.method_5663();

        for (class_1657 player : mc.field_1687.method_18456()) {
            if (player == mc.field_1724 || player.method_29504() || !player.method_5805() || player.method_5767()) continue;

            double dist = mc.field_1724.method_5739(player);
            if (dist <= range.getValue()) {
                class_243 playerDirection = player.method_19538().method_1020(playerPos).method_1029();
                double dot = lookVec.method_1026(playerDirection);
                
                // dot < 0 means the vector to the player is generally opposite to where you are looking
                // -0.5 gives us a fairly wide angle back/side check
                boolean isBehind = dot < -0.5;
                
                boolean isAboveOrBelow = false;
                if (verticalCheck.isEnabled()) {
                    // Check if the player is significantly above or below the Y axis
                    // A normalized Y component greater than 0.75 indicates a vertical threat
                    isAboveOrBelow = Math.abs(playerDirection.field_1351) > 0.75;
                }

                if (isBehind || isAboveOrBelow) {
                    isAlerting = true;
                    currentDistance = dist;
                    
                    if (isAboveOrBelow) {
                        currentDirection = playerDirection.field_1351 > 0 ? "ABOVE" : "BELOW";
                    } else {
                        currentDirection = "BEHIND";
                    }
                    
                    break;
                }
            }
        }
    }

    @Override
    public void onHudRender(class_332 context) {
        if (!this.isEnabled() || !isAlerting) return;

        int width = mc.method_22683().method_4486();
        int height = mc.method_22683().method_4502();

        String text = "PLAYER " + currentDirection + "!";
        if (showDistance.isEnabled()) {
            text += String.format(" (%.1fm)", currentDistance);
        }

        int textWidth = mc.field_1772.method_1727(text);
        
        // Calculate position based on percentages
        int x = (int) ((width - textWidth) * (posX.getValue() / 100.0));
        // -20 offset for Y so the box stays on screen at the bottom edge
        int y = (int) ((height - 20) * (posY.getValue() / 100.0));

        // Draw background rectangle (with some padding)
        RenderUtil.drawRoundedRect(context.method_51448(), x - 10, y - 5, textWidth + 20, 20, 5, bgColor.getValue());
        
        // Draw Text
        context.method_25303(mc.field_1772, text, x, y, textColor.getValue());
    }
}

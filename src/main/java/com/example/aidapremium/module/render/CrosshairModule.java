package com.example.aidapremium.module.render;

import com.example.aidapremium.GlobalState;
import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.BooleanSetting;
import com.example.aidapremium.settings.ColorSetting;
import com.example.aidapremium.settings.NumberSetting;

import net.minecraft.class_332;

public class CrosshairModule extends Module {

    public final NumberSetting size = new NumberSetting("Size", 5.0, 1.0, 20.0, 1.0);
    public final NumberSetting thickness = new NumberSetting("Thickness", 1.0, 1.0, 5.0, 1.0);
    public final NumberSetting gap = new NumberSetting("Gap", 2.0, 0.0, 10.0, 1.0);
    public final ColorSetting color = new ColorSetting("Color", 0xFF00FFFF); // Cyan
    public final BooleanSetting dot = new BooleanSetting("Dot", false);

    public CrosshairModule() {
        super("Crosshair", "Displays a custom crosshair on your screen.", Category.HUD);
        addSettings(size, thickness, gap, color, dot);
    }

    @Override
    public void onEnable() {
        GlobalState.crosshairActive = true;
    }

    @Override
    public void onDisable() {
        GlobalState.crosshairActive = false;
    }

    @Override
    public void onHudRender(class_332 context) {
        if (!this.isEnabled()) return;

        int centerX = mc.method_22683().method_4486() / 2;
        int centerY = mc.method_22683().method_4502() / 2;

        int c = color.getValue();
        int s = (int) size.getValue();
        int t = (int) thickness.getValue();
        int g = (int) gap.getValue();

        // Horizontal
        context.method_25294(centerX - s - g, centerY - (t / 2), centerX - g, centerY - (t / 2) + t, c);
        context.method_25294(centerX + g + 1, centerY - (t / 2), centerX + s + g + 1, centerY - (t / 2) + t, c);

        // Vertical
        context.method_25294(centerX - (t / 2), centerY - s - g, centerX - (t / 2) + t, centerY - g, c);
        context.method_25294(centerX - (t / 2), centerY + g + 1, centerX - (t / 2) + t, centerY + s + g + 1, c);

        // Dot
        if (dot.isEnabled()) {
            context.method_25294(centerX, centerY, centerX + 1, centerY + 1, c);
        }
    }
}

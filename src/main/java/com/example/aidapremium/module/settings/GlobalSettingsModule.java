package com.example.aidapremium.module.settings;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.ColorSetting;

/** Settings of the client itself; its menu-bind row in the click GUI sets GlobalState.menuBind. */
public class GlobalSettingsModule extends Module {
    public static final ColorSetting menuColor = new ColorSetting("Menu Color", 0xFF00A368);

    public GlobalSettingsModule() {
        super("GlobalSettings", "Menu colour and the key that opens the menu.", Category.HUD);
        addSettings(menuColor);
    }
}

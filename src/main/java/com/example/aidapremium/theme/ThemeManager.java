package com.example.aidapremium.theme;

import com.example.aidapremium.module.settings.GlobalSettingsModule;

public final class ThemeManager {
    private ThemeManager() {}

    /** The accent colour of the GUI: the menu colour, ARGB. */
    public static int getAccentColor() {
        return GlobalSettingsModule.menuColor.getValue();
    }
}

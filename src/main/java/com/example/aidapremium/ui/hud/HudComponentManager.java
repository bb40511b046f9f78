package com.example.aidapremium.ui.hud;

import java.util.LinkedHashMap;
import java.util.Map;

/** The HUD components, by name. */
public class HudComponentManager {
    public static final HudComponentManager INSTANCE = new HudComponentManager();

    private final Map<String, Object> components = new LinkedHashMap<>();

    private HudComponentManager() {
        components.put("Inventory Presets", new InventoryPresetsComponent());
    }

    public Object getComponent(String name) {
        return components.get(name);
    }
}

package com.example.aidapremium.module;

import com.example.aidapremium.settings.Setting;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_4587;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Module {
    protected static final class_310 mc = class_310.method_1551();

    private final String name;
    private final String description;
    private final Category category;
    private final List<Setting> settings = new ArrayList<>();
    private boolean enabled;
    private boolean expanded;
    // -1 = none, >= 0 a GLFW key, < -1 the mouse button -key - 2.
    private int key = -1;

    public Module(String name, String description, Category category) {
        this.name = name;
        this.description = description;
        this.category = category;
    }

    public void addSettings(Setting... added) {
        settings.addAll(Arrays.asList(added));
    }

    public List<Setting> getSettings() { return settings; }

    public boolean isEnabled() { return enabled; }

    public void toggle() {
        enabled = !enabled;
        if (enabled) onEnable();
        else onDisable();
    }

    public void onEnable() {}

    public void onDisable() {}

    public void onTick() {}

    public void onRender(WorldRenderContext context) {}

    public void onWorldRender(class_4587 matrices) {}

    public void onHudRender(class_332 context) {}

    public String getSuffix() { return ""; }

    public String getName() { return name; }

    public String getDescription() { return description; }

    public Category getCategory() { return category; }

    public boolean isExpanded() { return expanded; }

    public void setExpanded(boolean expanded) { this.expanded = expanded; }

    public int getKey() { return key; }

    public void setKey(int key) { this.key = key; }

    public String getKeyName() {
        if (key == -1) return "None";
        if (key < -1) return "Mouse " + (-key - 1);
        return class_3675.method_15985(key, -1).method_27445().getString();
    }
}

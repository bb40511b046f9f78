package com.example.aidapremium.settings;

import java.awt.Color;

public class ColorSetting extends Setting {
    private int value;
    private boolean expanded;

    public ColorSetting(String name, Color color) {
        this(name, color.getRGB());
    }

    public ColorSetting(String name, int argb) {
        super(name);
        this.value = argb;
    }

    /** ARGB. */
    public int getValue() { return value; }

    public void setValue(int argb) { this.value = argb; }

    public boolean isExpanded() { return expanded; }

    public void setExpanded(boolean expanded) { this.expanded = expanded; }
}

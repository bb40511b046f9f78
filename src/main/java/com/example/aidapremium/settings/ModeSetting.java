package com.example.aidapremium.settings;

import java.util.Arrays;
import java.util.List;

public class ModeSetting extends Setting {
    private final List<String> modes;
    private int index;

    public ModeSetting(String name, String defaultMode, String... modes) {
        super(name);
        this.modes = Arrays.asList(modes);
        this.index = Math.max(0, this.modes.indexOf(defaultMode));
    }

    public String getMode() { return modes.get(index); }

    public boolean is(String mode) { return getMode().equalsIgnoreCase(mode); }

    /** Moves to the next mode, back to the first after the last. */
    public void cycle() { index = (index + 1) % modes.size(); }
}

package com.example.aidapremium.settings;

public abstract class Setting {
    public final String name;
    public boolean visible = true;

    protected Setting(String name) {
        this.name = name;
    }
}

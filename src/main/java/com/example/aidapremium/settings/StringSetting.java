package com.example.aidapremium.settings;

public class StringSetting extends Setting {
    private String value;

    public StringSetting(String name, String value) {
        super(name);
        this.value = value;
    }

    public String getValue() { return value; }

    public void setValue(String value) { this.value = value; }
}

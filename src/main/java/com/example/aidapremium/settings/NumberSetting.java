package com.example.aidapremium.settings;

public class NumberSetting extends Setting {
    private final double min;
    private final double max;
    private final double increment;
    private double value;

    public NumberSetting(String name, double value, double min, double max, double increment) {
        super(name);
        this.min = min;
        this.max = max;
        this.increment = increment;
        setValue(value);
    }

    public double getValue() { return value; }

    /** Clamps to [min, max] and snaps to the nearest step of the increment from min. */
    public void setValue(double value) {
        this.value = snap(value, min, max, increment);
    }

    public double getMin() { return min; }

    public double getMax() { return max; }

    static double snap(double value, double min, double max, double increment) {
        double clamped = Math.max(min, Math.min(max, value));
        if (increment <= 0) return clamped;
        double stepped = min + Math.round((clamped - min) / increment) * increment;
        return Math.max(min, Math.min(max, Math.round(stepped * 1e9) / 1e9));
    }
}

package com.example.aidapremium.settings;

import java.util.concurrent.ThreadLocalRandom;

public class RangeSetting extends Setting {
    private final double min;
    private final double max;
    private final double increment;
    private double minVal;
    private double maxVal;

    public RangeSetting(String name, double minVal, double maxVal, double min, double max, double increment) {
        super(name);
        this.min = min;
        this.max = max;
        this.increment = increment;
        this.minVal = NumberSetting.snap(minVal, min, max, increment);
        this.maxVal = NumberSetting.snap(maxVal, min, max, increment);
    }

    public double getMinVal() { return minVal; }

    public double getMaxVal() { return maxVal; }

    /** The lower end never passes the upper one. */
    public void setMinVal(double value) {
        minVal = Math.min(NumberSetting.snap(value, min, max, increment), maxVal);
    }

    public void setMaxVal(double value) {
        maxVal = Math.max(NumberSetting.snap(value, min, max, increment), minVal);
    }

    public double getMin() { return min; }

    public double getMax() { return max; }

    /** A value between minVal and maxVal. */
    public double getRandom() {
        if (maxVal <= minVal) return minVal;
        return ThreadLocalRandom.current().nextDouble(minVal, maxVal);
    }
}

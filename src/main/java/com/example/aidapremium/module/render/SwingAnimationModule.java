/*
 * Turns the Swing Speed setting into a hand-swing duration in ticks, read through
 * getSwingDuration; the instance is kept in INSTANCE.
 */
package com.example.aidapremium.module.render;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.NumberSetting;

public class SwingAnimationModule extends Module {
    public static SwingAnimationModule INSTANCE;
    public final NumberSetting swingSpeed = new NumberSetting("Swing Speed", 5.0, 0.0, 20.0, 1.0);

    public SwingAnimationModule() {
        super("SwingAnimation", "Slows down the hand swing animation for a heavy hit feel.", Category.RENDER);
        addSettings(swingSpeed);
        INSTANCE = this;
    }

    public int getSwingDuration() {
        if (!isEnabled()) return 6; // default
        // Maps speed 0-20 to a duration of 20 down to 6 ticks.
        double speed = swingSpeed.getValue();
        // Higher speed gives a shorter swing: 5 gives 20 - 3.5 = 16.5, truncated to 16, and 20
        // gives 6.
        return (int)(20.0 - speed * 0.7);
    }
}

package com.example.aidapremium.settings;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SettingsTest {
    @Test
    void numberIsClampedAndSnappedToItsIncrement() {
        NumberSetting range = new NumberSetting("Range", 4.5, 3.0, 7.0, 0.1);
        range.setValue(9.0);
        assertEquals(7.0, range.getValue());
        range.setValue(-2.0);
        assertEquals(3.0, range.getValue());
        range.setValue(4.26);
        assertEquals(4.3, range.getValue(), 1e-9);

        NumberSetting fov = new NumberSetting("FOV", 180, 30, 360, 10);
        fov.setValue(184);
        assertEquals(180, fov.getValue());
    }

    @Test
    void rangeRandomStaysWithinItsEnds() {
        RangeSetting reach = new RangeSetting("Reach", 3.2, 5.0, 3.0, 6.0, 0.05);
        for (int i = 0; i < 200; i++) {
            double value = reach.getRandom();
            assertTrue(value >= 3.2 && value <= 5.0, "out of range: " + value);
        }
        reach.setMinVal(5.5);
        assertEquals(5.0, reach.getMinVal(), 1e-9);
        reach.setMaxVal(5.0);
        assertEquals(5.0, reach.getRandom(), 1e-9);
    }

    @Test
    void modeCyclesAndWrapsRound() {
        ModeSetting message = new ModeSetting("Message", "GG", "Custom", "GG", "Ez");
        assertTrue(message.is("GG"));
        message.cycle();
        assertEquals("Ez", message.getMode());
        message.cycle();
        assertEquals("Custom", message.getMode());
    }
}

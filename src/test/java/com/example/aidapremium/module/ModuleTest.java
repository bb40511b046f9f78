package com.example.aidapremium.module;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ModuleTest {
    @Test
    void toggleCallsOnEnableThenOnDisable() {
        List<String> calls = new ArrayList<>();
        Module module = new Module("Probe", "", Category.COMBAT) {
            @Override public void onEnable() { calls.add("enable"); }
            @Override public void onDisable() { calls.add("disable"); }
        };
        module.toggle();
        assertTrue(module.isEnabled());
        module.toggle();
        assertFalse(module.isEnabled());
        assertEquals(List.of("enable", "disable"), calls);
    }

    @Test
    void keyNamesForKeyAndMouseBinds() {
        Module module = new Module("Probe", "", Category.COMBAT) {};
        assertEquals("None", module.getKeyName());
        module.setKey(82); // GLFW_KEY_R
        assertEquals("R", module.getKeyName());
        module.setKey(-3 - 2); // the fourth mouse button
        assertEquals("Mouse 4", module.getKeyName());
    }
}

package com.example.aidapremium;

import com.example.aidapremium.module.ModuleManager;
import com.example.aidapremium.module.combat.KillAuraModule;
import org.junit.jupiter.api.Test;
import standin.Client;

import static org.junit.jupiter.api.Assertions.*;

// Through the stand-in client, as a player types it; KillAura's row is at 20,215 of the click GUI.
class ClientTest {
    private static boolean killAura() { return ModuleManager.INSTANCE.getModule(KillAuraModule.class).isEnabled(); }

    @Test
    void keyBoundInGuiTogglesModule() {
        Client c = Client.start();
        c.exec("menu", "click 20 215 middle", "key R", "key ESCAPE", "press R", "tick");
        assertTrue(killAura());
        c.exec("release R", "tick", "press R", "tick");
        assertFalse(killAura());
        c.exec("release R", "menu", "press R", "tick");
        assertFalse(killAura(), "a bind does nothing while a screen is open");
    }

    @Test
    void mouseButtonBoundInGuiTogglesModule() {
        Client c = Client.start();
        c.exec("menu", "click 20 215 middle", "click 20 215 right", "key ESCAPE", "press MOUSE2", "tick");
        assertTrue(killAura());
    }

    @Test
    void ticksReachOnlyEnabledModules() {
        Client c = Client.start();
        assertFalse(c.exec("fill -2 63 -2 2 63 2 stone", "player 0 64 0", "add player Bob 2 64 0", "tick 10").contains("attack"));
        assertTrue(c.exec("menu", "click 20 215", "key ESCAPE", "tick 10").contains("attack Bob #"));
    }

    @Test
    void frameReachesWorldAndHudRenderOfEnabledModules() {
        Client c = Client.start();
        String before = c.exec("add player Bob 3 0 0", "frame");
        String after = c.exec("menu", "click 260 145", "click 380 35", "key ESCAPE", "frame"); // Tracers, Crosshair
        assertFalse(before.contains("shape LINES") || before.contains("#FF00FFFF"), before);
        assertTrue(after.matches("(?s).*-- world --\n.*shape LINES .*-- hud --\n.*fill 473,270 to 478,271 #FF00FFFF.*"), after);
    }
}

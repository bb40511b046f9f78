package com.example.aidapremium.effects;

import com.example.aidapremium.GlobalState;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.module.ModuleManager;
import com.example.aidapremium.module.combat.ReachModule;
import com.example.aidapremium.module.combat.SilentAuraModule;
import com.example.aidapremium.module.movement.FreecamModule;
import com.example.aidapremium.module.movement.NoSlowdownModule;
import com.example.aidapremium.module.movement.SafeWalkModule;
import com.example.aidapremium.module.render.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import standin.Client;

import static org.junit.jupiter.api.Assertions.*;

// Each game-side effect through the stand-in client, with its module on, then off.
class MixinEffectsTest {
    private static final class_310 mc = class_310.method_1551();

    static <T extends Module> T toggle(Class<T> type) {
        T module = ModuleManager.INSTANCE.getModule(type);
        module.toggle();
        return module;
    }

    @Test
    void safeWalkKeepsToTheEdge() {
        Client c = Client.start();
        toggle(SafeWalkModule.class);
        c.exec("fill 0 63 0 0 63 0 stone", "player 0.5 64 0.5", "press W", "tick 20");
        assertEquals(64, mc.field_1724.method_23318());
        toggle(SafeWalkModule.class);
        c.exec("tick 20");
        assertTrue(mc.field_1724.method_23318() < 64);
    }

    @Test
    void noSlowdownWhileUsingAnItemOnSoulSand() {
        Client c = Client.start();
        toggle(NoSlowdownModule.class);
        c.exec("fill -5 63 -5 5 63 30 soul_sand", "player 0 64 0", "use on", "press W", "tick 20");
        assertTrue(mc.field_1724.method_23321() > 1.5);
        toggle(NoSlowdownModule.class);
        c.exec("player 0 64 0", "tick 20");
        assertTrue(mc.field_1724.method_23321() < 0.3);
    }

    @Test
    void reachSetsTheEntityInteractionRange() {
        Client.start();
        toggle(ReachModule.class);
        mc.field_1724.method_5996(class_5134.field_47759).method_6192(3);
        assertTrue(mc.field_1724.method_55755() > 3);
        assertEquals(GlobalState.reachDistance, mc.field_1724.method_55755());
        toggle(ReachModule.class);
        assertEquals(3, mc.field_1724.method_55755());
    }

    @Test
    void swingLastsTheModulesDuration() {
        Client c = Client.start();
        toggle(SwingAnimationModule.class); // Swing Speed 5: 16 ticks
        mc.field_1724.method_6104(class_1268.field_5808);
        assertTrue(c.exec("tick 16", "frame").contains("hand \"swing 0.94\""));
        toggle(SwingAnimationModule.class);
        mc.field_1724.method_6104(class_1268.field_5808);
        assertFalse(c.exec("tick 7", "frame").contains("hand"));
    }

    @Test
    void crosshairHidesTheVanillaOne() {
        Client c = Client.start();
        toggle(CrosshairModule.class);
        assertFalse(c.exec("frame").contains("hud/crosshair"));
        toggle(CrosshairModule.class);
        assertTrue(c.exec("frame").contains("hud/crosshair"));
    }

    @Test
    void freecamKeepsTheSavedPlaceOnTheServer() {
        Client c = Client.start();
        c.exec("fill -2 63 -2 2 63 2 stone", "player 0 64 0", "tick 3");
        toggle(FreecamModule.class);
        String on = c.exec("player 5 70 5 90 0", "tick");
        toggle(FreecamModule.class);
        String off = c.exec("player 5 70 5 90 0", "tick");
        assertFalse(on.contains("x=5.00") || on.contains("yaw=90"), on);
        assertTrue(off.contains("PlayerMove.Full x=5.00 y=70.00 z=5.00 yaw=90.00"), off);
        // Turned on with no world, then off in one: nothing was started, so nothing is undone.
        c = Client.start();
        class_746 player = mc.field_1724;
        mc.field_1724 = null;
        toggle(FreecamModule.class);
        mc.field_1724 = player;
        c.exec("tick");
        toggle(FreecamModule.class);
        assertFalse(player.method_31549().field_7479);
    }

    @Test
    void silentAuraTurnsOnlyThePackets() {
        Client c = Client.start();
        c.exec("fill -3 -1 -3 3 -1 3 stone", "add player Bob 2 0 2");
        toggle(SilentAuraModule.class);
        assertTrue(c.exec("tick 2").contains("yaw=-45.00"));
        assertEquals(0, mc.field_1724.method_36454());
        toggle(SilentAuraModule.class);
        assertFalse(c.exec("tick 2").contains("yaw=-45"));
        // Animals on, Mobs off: the cow is a target.
        c = Client.start();
        c.exec("fill -3 -1 -3 3 -1 3 stone", "add cow 2 0 2", "menu", "click 20 287", "click 20 287 right", "wait 300", "click 20 388", "key ESCAPE");
        assertTrue(c.exec("tick 2").contains("yaw=-45.00"));
        toggle(SilentAuraModule.class); // its rotations are static
    }

    @Test
    void nametagsHideNpcLabels() {
        Client c = Client.start();
        c.exec("add zombie Zed 0 0 4", "add player Bob 1 0 4");
        toggle(NametagsModule.class);
        String on = c.exec("frame");
        toggle(NametagsModule.class);
        String off = c.exec("frame");
        assertTrue(on.contains("label \"Bob\"") && !on.contains("label \"Zed\""), on);
        assertTrue(off.contains("label \"Zed\""), off);
    }

    @Test
    void renderOptimizerDropsSkyWeatherParticlesAndUnseenEntities() {
        Client c = Client.start();
        c.exec("rain on", "add zombie Zed 0 0 -5"); // behind the player
        toggle(RenderOptimizerModule.class);
        String on = c.exec("particle 0 1 3", "frame");
        toggle(RenderOptimizerModule.class);
        String off = c.exec("particle 0 1 3", "frame");
        for (String part : new String[] {"sky", "weather", "particle", "model \"Zed\""}) {
            assertFalse(on.contains(part), part);
            assertTrue(off.contains(part), part);
        }
    }

    @Test
    void renderOptimizerEntityLodAndFastRender() {
        Client c = Client.start();
        c.exec("rain on", "add zombie Near 0 0 5", "add zombie Far 0 0 40");
        mc.field_1687.method_18112().forEach(e -> ((class_1309) e).hold(class_1268.field_5808, new class_1799(class_1802.get("diamond_sword"))));
        toggle(RenderOptimizerModule.class).noWeather.toggle();
        String on = c.exec("frame");
        toggle(RenderOptimizerModule.class);
        String off = c.exec("frame");
        assertTrue(on.indexOf("sword") == on.lastIndexOf("sword") && on.contains("radius 5"), on);
        assertTrue(off.indexOf("sword") != off.lastIndexOf("sword") && off.contains("radius 10"), off);
    }
}

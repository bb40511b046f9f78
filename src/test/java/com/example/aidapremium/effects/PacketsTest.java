package com.example.aidapremium.effects;

import com.example.aidapremium.module.ModuleManager;
import com.example.aidapremium.module.combat.*;
import com.example.aidapremium.module.render.NametagsModule;
import com.example.aidapremium.settings.RangeSetting;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import standin.Client;
import standin.Events;

import static com.example.aidapremium.effects.MixinEffectsTest.toggle;
import static org.junit.jupiter.api.Assertions.*;

// Packets and chat as the stand-in client delivers them, with the modules that act on them.
class PacketsTest {
    private static final class_310 mc = class_310.method_1551();

    private static class_1297 entity(String name) {
        for (class_1297 e : mc.field_1687.method_18112()) if (e.method_5477().getString().equals(name)) return e;
        throw new AssertionError(name);
    }

    // Hands the packet to the handler from another thread, as the network thread does; true if it was handed over (thrown).
    private static boolean offThread(Runnable handle) throws InterruptedException {
        boolean[] thrown = {false};
        Thread network = new Thread(() -> {
            try {
                handle.run();
            } catch (IllegalStateException e) {
                thrown[0] = true;
            }
        });
        network.start();
        network.join();
        return thrown[0];
    }

    @Test
    void velocityScalesOnlyTheOwnKnockback() {
        Client c = Client.start();
        c.exec("add zombie Zed 2 0 0");
        VelocityModule m = ModuleManager.INSTANCE.getModule(VelocityModule.class);
        ((RangeSetting) m.getSettings().get(0)).setMaxVal(0); // Horizontal % 0-0
        m.toggle();
        for (class_1297 e : new class_1297[] {mc.field_1724, entity("Zed")}) mc.method_1562().method_11132(new class_2743(e.method_5628(), new class_243(0.5, 0.4, 0.5)));
        m.toggle();
        assertEquals("(0.00, 0.40, 0.00)", mc.field_1724.method_18798().toString());
        assertEquals("(0.50, 0.40, 0.50)", entity("Zed").method_18798().toString());
    }

    @Test
    void jumpResetJumpsOnDamage() throws InterruptedException {
        Client c = Client.start();
        c.exec("fill -2 -1 -2 2 -1 2 stone", "tick 2");
        for (boolean on : new boolean[] {true, false}) {
            toggle(JumpResetModule.class);
            Events.clear();
            assertTrue(offThread(() -> mc.method_1562().method_49034(new class_8143(mc.field_1724.method_5628(), 2))));
            assertFalse(Events.lines().contains("jump Player"));
            mc.method_1562().method_49034(new class_8143(mc.field_1724.method_5628(), 2));
            assertEquals(on, Events.lines().contains("jump Player"));
        }
    }

    @Test
    void wTapReleasesAndRepressesForward() {
        Client c = Client.start();
        c.exec("fill -2 -1 -2 2 -1 2 stone", "add zombie Zed 0 0 2", "sprint on", "press W", "tick 2");
        toggle(WTapModule.class).chance.setValue(100);
        mc.field_1761.method_2918(mc.field_1724, entity("Zed"));
        assertTrue(mc.field_1690.field_1894.method_1434());
        c.exec("wait 30", "tick"); // Release Delay 20 ms
        assertFalse(mc.field_1690.field_1894.method_1434());
        c.exec("wait 30", "tick");
        assertFalse(mc.field_1690.field_1894.method_1434());
        c.exec("wait 80", "tick"); // Re-press Delay 100 ms
        assertTrue(mc.field_1690.field_1894.method_1434());
        toggle(WTapModule.class);
    }

    @Test
    void backtrackHoldsPositionsAndMovesInOrderUpToMaxDelay() {
        Client c = Client.start();
        c.exec("add player Bob 0 0 3");
        toggle(BacktrackModule.class).maxDelay.setValue(200);
        mc.field_1761.method_2918(mc.field_1724, entity("Bob"));
        int bob = entity("Bob").method_5628();
        assertTrue(c.exec("packet move " + bob + " 0 0 0.5", "packet move " + bob + " 0 0 0.5", "frame").contains("z 3.70..4.30"));
        assertTrue(c.exec("packet position " + bob + " 1 0 4.5", "frame").contains("x 0.70..1.30 y -1.62..0.18 z 4.20..4.80"));
        assertEquals(3, entity("Bob").method_23321());
        c.exec("wait 210", "tick 2"); // released at the end of a tick, taken up in the next
        assertEquals("(1.00, 0.00, 4.50)", entity("Bob").method_19538().toString());
        toggle(BacktrackModule.class);
    }

    @Test
    void totemPopsShowInTheNametag() throws InterruptedException {
        Client c = Client.start();
        c.exec("add player Bob 0 0 3");
        toggle(NametagsModule.class);
        assertTrue(offThread(() -> mc.method_1562().method_11148(new class_2663(entity("Bob"), (byte) 35))));
        for (int i = 0; i < 2; i++) mc.method_1562().method_11148(new class_2663(entity("Bob"), (byte) 35));
        assertTrue(c.exec("frame").contains("text \"-2 \""));
        toggle(NametagsModule.class);
    }

    @Test
    void autoLKeepsTheTypedLineForAKill() {
        Client c = Client.start();
        c.exec("add player Bob 0 0 2");
        AutoLModule m = toggle(AutoLModule.class);
        m.delayMin.setValue(0);
        m.delayMax.setValue(0);
        assertFalse(c.exec("chat gg Bob", "tick").contains("chat sent"));
        assertTrue(c.exec("kill " + entity("Bob").method_5628(), "tick").contains("chat sent: gg Bob"));
        toggle(AutoLModule.class);
    }
}

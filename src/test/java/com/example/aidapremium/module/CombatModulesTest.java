package com.example.aidapremium.module;

import net.minecraft.class_1304;
import net.minecraft.class_310;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import standin.Client;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

// Through the stand-in client as a player types it; combat rows of the click GUI are at 20, 35 + 18 * index.
class CombatModulesTest {
    private static final String FLOOR = "fill -5 63 -5 5 63 5 stone";

    // Clicks the combat rows in the click GUI, closes it, then ticks once.
    private static String gui(Client c, int... rows) {
        List<String> lines = new ArrayList<>(List.of("menu"));
        for (int row : rows) lines.add("click 20 " + (35 + 18 * row));
        lines.addAll(List.of("key ESCAPE", "tick"));
        return c.exec(lines.toArray(String[]::new));
    }

    // The entity id printed by an add command.
    private static String id(String added) { return added.replaceAll("(?s).*#(\\d+) .*", "$1"); }

    @AfterEach
    void dropFriends() { new File(class_310.method_1551().field_1697, "config/aidapremium-friends.txt").delete(); }

    @Test
    void aimAssistTurnsToNearestPlayerNotFriendWithNoScreenOpen() {
        Client c = Client.start();
        c.exec("friend Al", FLOOR, "player 0 64 0", "add player Al -4 64 0", "add player Bob 3 64 4", "add zombie 1 64 -1", "tick 2");
        assertFalse(c.exec("menu", "click 20 35", "frame", "tick").contains("yaw="));
        assertTrue(c.exec("key ESCAPE", "frame", "tick").contains("yaw=-1.80"));
        // A villager is a mob too: with Mobs on, Villagers off still skips it.
        c = Client.start();
        c.exec(FLOOR, "player 0 64 0", "add villager 1 64 3", "tick 2", "menu", "click 20 35", "click 20 35 right", "wait 300", "click 20 190", "key ESCAPE");
        assertFalse(c.exec("frame", "tick").contains("yaw="));
    }

    @Test
    void autoClickerHitsCrosshairTargetWhileLeftButtonHeld() {
        Client c = Client.start();
        String near = "attack Zombie #" + id(c.exec(FLOOR, "player 0 64 0", "add zombie 0.5 64 2.5")) + "\n";
        c.exec("add zombie 0.5 64 4.5", "tick 2");
        gui(c, 1);
        assertFalse(c.exec("aim 0 64 2", "tick 20", "menu", "press LMB", "tick 20").contains("swing"));
        String out = c.exec("key ESCAPE", "tick 20", "release LMB");
        assertTrue(out.contains(near) && !out.replace(near, "").contains("attack Zombie"), out);
    }

    @Test
    void autoStunHitsNearestShieldBlockerWithAxe() {
        Client c = Client.start();
        String bob = id(c.exec(FLOOR, "player 0 64 0 90 0", "add player Bob 2 64 0")), al = id(c.exec("add player Al 0 64 3"));
        c.exec("hold " + bob + " shield", "hold " + al + " shield", "give 0 diamond_sword", "give 4 stone_axe", "give 6 diamond_axe", "tick 2");
        gui(c, 3);
        assertFalse(c.exec("use on " + al, "tick 3").contains("attack"));
        assertTrue(c.exec("use on " + bob, "tick").matches("(?s).*slot=4\n.*attack Bob #\\d+\n.*slot=0\n.*"));
    }

    @Test
    void bowAimbotAimsAtPlayerNearestCrosshairWhileDrawing() {
        Client c = Client.start();
        c.exec("friend Cy", FLOOR, "player 0 64 0", "add player Bob 3 64 20", "add player Al -20 64 0", "add player Cy 0 64 20", "give 0 bow", "tick 2");
        gui(c, 5);
        assertFalse(c.exec("tick 3").contains("yaw="));
        assertTrue(c.exec("use on", "tick 2").contains("yaw=-0.85 pitch=-1.27"));
        // Predict leads a player the server moves each tick, further than with Predict off.
        c = Client.start();
        String bob = id(c.exec(FLOOR, "player 0 64 0", "add player Bob 0 64 20", "give 0 bow", "tick 2"));
        gui(c, 5);
        float[] yaw = new float[2];
        for (int run = 0; run < 2; run++) {
            c.exec("use on");
            for (int i = 0; i < 6; i++) c.exec("packet move " + bob + " 0.5 0 0", "tick");
            yaw[run] = class_310.method_1551().field_1724.method_36454();
            c.exec("use off", "player 0 64 0 0 0", "packet position " + bob + " 0 64 20", "tick 2", "menu", "click 20 125 right", "wait 300", "click 20 209", "key ESCAPE");
        }
        assertTrue(yaw[0] < yaw[1] - 2, yaw[0] + " " + yaw[1]);
    }

    @Test
    void criticalsHoldKillAuraUntilFalling() {
        Client c = Client.start();
        c.exec(FLOOR, "player 0 64 0", "tick 2");
        gui(c, 6, 10);
        String out = c.exec("tick", "add player Bob 2 64 0", "press SPACE", "tick 12", "release SPACE");
        gui(c, 6);
        assertTrue(out.contains("attack Bob") && out.substring(0, out.indexOf("attack Bob")).contains("y=65.18"), out);
    }

    @Test
    void elytraSwapWearsElytraThenBestChestplate() {
        Client c = Client.start();
        c.exec("give chest elytra", "give 3 leather_chestplate", "give 12 diamond_chestplate", "give 20 iron_chestplate");
        assertFalse(gui(c, 7).contains("click slot"));
        assertTrue(gui(c, 7).contains("click slot 12 button 0 PICKUP\npacket ClickSlot syncId=0 slot=12 button=0 action=PICKUP\nclick slot 6 "));
        assertEquals("minecraft:diamond_chestplate", class_310.method_1551().field_1724.method_6118(class_1304.field_6174).method_7909().toString());
        gui(c, 7);
        assertEquals("minecraft:elytra", class_310.method_1551().field_1724.method_6118(class_1304.field_6174).method_7909().toString());
    }

    @Test
    void infiniteAuraHitsNearestPlayerFromItsPosition() {
        Client c = Client.start();
        c.exec(FLOOR, "player 0 64 0", "add player Far 40 64 0", "add zombie 3 64 0", "tick 2");
        assertFalse(gui(c, 8).contains("attack"));
        String out = c.exec("add player Al 0 64 -25", "add player Bob 20 64 0", "tick");
        assertTrue(out.matches("(?s)(.*\n)?packet PlayerMove.PositionAndOnGround x=20.00 y=64.00 z=0.00 onGround=true\nattack Bob #\\d+\n.*"
                + "packet PlayerMove.PositionAndOnGround x=0.00 y=64.00 z=0.00 onGround=false\n.*") && !out.contains("attack Al"), out);
        // Villagers on, Mobs off: the villager is a target.
        c = Client.start();
        c.exec(FLOOR, "player 0 64 0", "add villager 3 64 0", "tick 2", "menu", "click 20 179 right", "wait 300", "click 20 256", "click 20 179", "key ESCAPE");
        assertTrue(c.exec("tick 3").contains("attack Villager"));
    }

    @Test
    void killAuraHitsNearestPlayerInRange() {
        Client c = Client.start();
        c.exec(FLOOR, "player 0 64 0", "add player Far 8 64 0", "add zombie 1 64 1", "tick 2");
        assertFalse(gui(c, 10).contains("attack"));
        String out = c.exec("add player Al 0 64 -4", "add player Bob 2 64 0", "tick 8");
        assertTrue(out.contains("attack Bob") && !out.contains("attack Al"), out);
        // Villagers and animals are mobs too: their own toggles decide, not Mobs.
        c = Client.start();
        String cow = id(c.exec(FLOOR, "player 0 64 0", "add cow 2 64 0", "tick 2"));
        c.exec("menu", "click 20 215", "click 20 215 right", "wait 300", "click 20 313", "key ESCAPE");
        assertTrue(c.exec("tick 8").contains("attack Cow"));
        c.exec("remove " + cow, "add villager 2 64 0", "menu", "click 20 277", "key ESCAPE");
        assertFalse(c.exec("tick 8").contains("attack Villager"));
    }

    @Test
    void maceComboSwitchesToBreachMaceAfterSwordHit() {
        Client c = Client.start();
        c.exec(FLOOR, "player 0 64 0", "give 0 diamond_sword", "give 3 mace", "give 5 mace 1 breach 2", "select 1", "tick 2");
        gui(c, 11, 10);
        String bob = id(c.exec("add player Bob 0 64 2"));
        assertFalse(c.exec("aim " + bob, "tick 3").contains("slot=5"));
        bob = id(c.exec("remove " + bob, "select 0", "tick 14", "add player Bob 0 64 2"));
        String out = c.exec("aim " + bob, "tick", "wait 30", "tick", "wait 30", "tick", "wait 30", "tick");
        assertTrue(out.matches("(?s).*attack Bob #\\d+\n.*slot=5\n.*attack Bob #\\d+\n.*slot=0\n.*"), out);
    }

    @Test
    void multiAuraHitsEveryPlayerInRange() {
        Client c = Client.start();
        c.exec(FLOOR, "player 0 64 0", "add player Far 9 64 0", "add cow 1 64 1", "tick 2");
        assertFalse(gui(c, 12).contains("attack"));
        String out = c.exec("add player Bob 2 64 0", "add player Al 0 64 -3", "tick");
        assertTrue(out.contains("attack Bob") && out.contains("attack Al") && !out.contains("attack Cow"), out);
        // Mobs on, Animals off: the cow is a mob too, and is still skipped.
        c = Client.start();
        c.exec(FLOOR, "player 0 64 0", "add cow 2 64 0", "add zombie 0 64 2", "tick 2", "menu", "click 20 251 right", "wait 300", "click 20 310", "click 20 251", "key ESCAPE");
        out = c.exec("tick");
        assertTrue(out.contains("attack Zombie") && !out.contains("attack Cow"), out);
    }

    @Test
    void throwPotThrowsHealingSplashPotionsLookingDownAtLowHealth() {
        Client c = Client.start();
        c.exec(FLOOR, "player 0 64 0 0 -10", "give 2 potion", "give 3 splash_potion 1 potion harming", "give 4 splash_potion 2 potion healing", "tick 2");
        assertFalse(gui(c, 15).contains("use minecraft"));
        String out = c.exec("health 8", "tick 40");
        assertEquals(2, out.split("use minecraft:splash_potion MAIN_HAND").length - 1, out);
        assertTrue(out.contains("slot 4\n") && out.contains("PlayerInteractItem hand=MAIN_HAND yaw=0.00 pitch=90.00"), out);
        assertEquals(-10, class_310.method_1551().field_1724.method_36455());
    }

    @Test
    void triggerBotHitsCrosshairPlayerNotFriendWhenFalling() {
        Client c = Client.start();
        String bob = id(c.exec("friend Al", FLOOR, "player 0 64 0", "add player Bob 0 64 2")), al = id(c.exec("add player Al 2 64 0"));
        gui(c, 16);
        assertFalse(c.exec("aim " + al, "press SPACE", "tick 12", "release SPACE", "aim " + bob, "tick 3").contains("attack"));
        assertTrue(c.exec("press SPACE", "tick 12", "release SPACE").contains("attack Bob"));
        // Animals on, Mobs off: the cow is a target.
        c = Client.start();
        String cow = id(c.exec(FLOOR, "player 0 64 0", "add cow 0 64 2"));
        c.exec("menu", "click 20 323 right", "wait 300", "click 20 394", "click 20 323", "key ESCAPE", "aim " + cow);
        assertTrue(c.exec("press SPACE", "tick 12", "release SPACE").contains("attack Cow"));
    }

    @Test
    void friendsAreSkippedByAurasAndMarkedInNametags() {
        Client c = Client.start();
        c.exec("friend Al", FLOOR, "player 0 64 0", "add player Al 2 64 0", "add player Bob -3 64 0", "tick 2");
        String silent = gui(c, 14) + c.exec("menu", "click 260 89", "key ESCAPE", "tick 6", "frame");
        String kill = gui(c, 14, 10) + c.exec("tick 6");
        assertTrue(silent.contains("attack Bob") && silent.contains("text \"[FRIEND] Al\"") && !silent.contains("attack Al"), silent);
        assertTrue(kill.contains("attack Bob") && !kill.contains("attack Al"), kill);
    }
}

package com.example.aidapremium.module;

import net.minecraft.class_310;
import org.junit.jupiter.api.Test;
import standin.Client;

import static org.junit.jupiter.api.Assertions.*;

// Each module turned on from its click GUI row (movement column x 140, render column x 260), then driven as a player types it.
class MovementRenderModulesTest {
    private static final String FLOOR = "fill -2 63 -2 2 63 2 stone";

    private static Client on(int x, int y, String... setup) {
        Client c = Client.start();
        c.exec(setup);
        c.exec("menu", "click " + x + " " + y, "key ESCAPE");
        return c;
    }

    private static double[] pos() {
        var p = class_310.method_1551().field_1724;
        return new double[] {p.method_23317(), p.method_23318(), p.method_23321()};
    }

    @Test
    void noFallReportsGroundOnlyOnLongFalls() {
        Client c = on(140, 53, FLOOR, "player 0 65 0");
        assertFalse(c.exec("tick 8").contains("OnGroundOnly onGround=true"));
        assertTrue(c.exec("player 0 72 0", "tick 10").contains("OnGroundOnly onGround=true"));
    }

    @Test
    void noJumpDelayJumpsOnEveryLandingUnderACeiling() {
        Client c = Client.start();
        c.exec(FLOOR, "fill -2 66 -2 2 66 2 stone", "player 0 64 0", "tick 2", "press SPACE");
        assertEquals(2, c.exec("tick 20").split("jump Player").length - 1);
        c.exec("release SPACE", "menu", "click 140 71", "key ESCAPE", "press SPACE");
        assertTrue(c.exec("tick 20").split("jump Player").length - 1 >= 6);
    }

    @Test
    void scaffoldKeepsToTheEdgeWithABlockAndPlacesTheFirstHotbarBlock() {
        Client c = on(140, 125, FLOOR, "player 0 64 1 0 0");
        c.exec("press W", "tick 30");
        assertTrue(pos()[1] < 64); // empty hand: no eagle
        c.exec("release W", "give 0 stone 8", "player 0 64 1 0 0", "tick", "press W", "tick 30");
        assertEquals(64, pos()[1]);
        c.exec("give 1 diamond_sword", "select 1", "tick 30");
        assertTrue(pos()[1] < 64); // a sword: the sneak Eagle pressed is let go
        c = on(140, 125, FLOOR, "give 0 diamond_sword", "give 3 dirt 8", "give 5 stone 8", "player 0 64 1 0 0");
        String out = c.exec("tick", "menu", "click 140 125 right", "wait 300", "click 140 143", "click 140 161", "key ESCAPE", "press W", "tick 25");
        assertTrue(out.contains("slot 3\npacket UpdateSelectedSlot slot=3\nuse block 0, 63, 2 south with minecraft:dirt"), out);
    }

    @Test
    void snapTapLetsTheLatestStrafeKeyWin() {
        Client c = on(140, 143, FLOOR, "player 0 64 0 0 0", "tick 2");
        c.exec("press A", "tick 2", "press D", "tick 3");
        assertEquals(0, pos()[0], 1e-6);
        c.exec("menu");
        double x = pos()[0];
        c.exec("release A", "press A", "tick 2"); // screen open: both keys left down
        assertEquals(x, pos()[0], 1e-6);
    }

    @Test
    void spiderClimbsOnlyAWall() {
        Client c = on(140, 161, FLOOR, "fill -2 64 2 2 68 2 stone", "player 0 64 0.5 0 0");
        c.exec("press W", "tick 6");
        assertEquals(64, pos()[1]);
        c.exec("tick 15");
        assertTrue(pos()[1] > 65);
    }

    @Test
    void backAlertWarnsOfAPlayerBehindInRange() {
        Client c = on(260, 35, "player 0 64 0 0 0", "add player Alice 0 64 4", "add player Bob 0 64 -25");
        assertFalse(c.exec("tick", "frame").contains("PLAYER"));
        assertTrue(c.exec("add player Carl 0 64 -6", "tick", "frame").contains("text \"PLAYER BEHIND! (6.0m)\""));
    }

    @Test
    void bedEspBoxesEachBedInViewOnce() {
        String out = on(260, 53, FLOOR, "player 0 64 0", "block 3 64 0 red_bed head south", "block 3 64 -1 red_bed foot south",
                "block -4 64 2 blue_bed head east", "block 400 64 0 green_bed").exec("frame");
        assertEquals(2, out.split("shape LINES").length - 1, out);
        assertTrue(out.contains("LINES 24 vertices x 3..4 y -1.62..-0.62 z -1..1 #FFFF0000") && out.contains("#FF0000FF"), out);
    }

    @Test
    void hitCircleRingsTheTargetedPlayerOnly() {
        Client c = on(260, 71, "player 0 64 0", "add zombie 2.5 64 2.5", "add player Bob -1.5 64 2.5");
        assertFalse(c.exec("aim 2 64 2", "frame").contains("LINE_STRIP"));
        assertTrue(c.exec("aim -2 64 2", "frame").contains("shape LINE_STRIP 61 vertices x -2.30..-0.70"));
    }

    @Test
    void nametagsShowHealthColouredByRatio() {
        String out = on(260, 89, FLOOR, "player 0 64 0", "add player Bob 0 64 5 10", "add player Eve 3 64 8 4").exec("frame");
        assertTrue(out.contains("text \" [10.0]\" at 0.30,0.68 #FF7F7F00") && out.contains("text \" [4.0]\""), out);
        assertFalse(out.contains("\"Player\""), out);
    }

    @Test
    void tracersLineToTheChosenKinds() {
        Client c = on(260, 143, FLOOR, "player 0 64 0", "add player Bob 0 64 5", "add zombie 4 64 0", "add cow -4 64 0", "add item 0 64 2");
        assertTrue(c.exec("frame").contains("shape LINES 2 vertices x 0..0 y -0.72..0 z 1..5"));
        c.exec("tick", "menu", "click 260 143 right", "wait 300", "click 260 179", "key ESCAPE");
        assertTrue(c.exec("frame").contains("shape LINES 4 vertices x 0..4"));
    }

    @Test
    void trajectoriesFollowTheHeldProjectile() {
        Client c = on(260, 161, "fill -3 63 -3 3 63 60 stone", "player 0 64 0 0 -20", "tick");
        assertFalse(c.exec("give 0 diamond_sword", "frame").contains("shape"));
        assertTrue(c.exec("give 0 ender_pearl", "frame").contains("LINES 24 vertices x 0..1 y -2.62..-1.62 z 43..44"));
        assertTrue(c.exec("give 0 bow", "use on", "tick 25", "frame").contains("LINE_STRIP 101 vertices"));
    }
}

// Stand-in for the host (Minecraft 1.21's MinecraftClient), not the real thing: the client singleton, its tick and its frame.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import org.joml.Matrix4f;
import standin.Events;
import standin.Frame;

public class class_310 extends class_1255 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724; // player
    public class_638 field_1687; // world
    public class_239 field_1765; // crosshair target
    public class_636 field_1761; // interaction manager
    public class_437 field_1755; // current screen
    public File field_1697 = new File(System.getProperty("user.dir")); // run directory
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_757 field_1773 = new class_757();
    public final class_761 field_1769 = new class_761(); // world renderer
    public final class_329 field_1705 = new class_329(); // in-game HUD
    public class_702 field_1713 = new class_702(); // particle manager
    private final class_634 networkHandler = new class_634();
    private final class_1041 window = new class_1041();
    private final class_1144 soundManager = new class_1144();
    private final class_898 entityRenderDispatcher = new class_898(field_1773.method_19418());
    private final class_918 itemRenderer = new class_918();
    private final class_9779 tickCounter = new class_9779();

    private class_310() {}

    public static class_310 method_1551() { return INSTANCE; }

    // Host: a new empty world with the local player (offline UUID from the name) in it, at 0, 0, 0.
    public class_746 startWorld(String playerName) {
        field_1687 = new class_638();
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + playerName).getBytes(StandardCharsets.UTF_8));
        field_1724 = field_1687.add(new class_746(field_1687, new GameProfile(id, playerName), networkHandler));
        field_1761 = new class_636(this);
        field_1765 = null;
        field_1713 = new class_702();
        return field_1724;
    }

    // Host: one client tick: slot sync, every entity (the player moves and reports), crosshair target, then END_CLIENT_TICK.
    public void tick() {
        if (field_1761 != null) field_1761.tick();
        if (field_1687 != null) field_1687.tick();
        field_1713.method_3057();
        updateCrosshairTarget();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    // Host: the entity (within the entity interaction range) or block (within 4.5) the player looks at, else a miss.
    public void updateCrosshairTarget() {
        if (field_1724 == null || field_1687 == null) {
            field_1765 = null;
            return;
        }
        class_243 eye = field_1724.method_33571(), look = field_1724.method_5663();
        double reach = field_1724.method_55755();
        class_3965 block = field_1687.method_17742(new class_3959(eye, eye.method_1019(look.method_1021(4.5)),
                class_3959.class_3960.field_17558, class_3959.class_242.field_1348, field_1724));
        double limit = block.method_17783() == class_239.class_240.field_1333 ? reach : Math.min(reach, block.method_17784().method_1022(eye));
        class_243 end = eye.method_1019(look.method_1021(limit));
        class_239 target = block;
        double nearest = Double.MAX_VALUE;
        for (class_1297 entity : field_1687.method_18112()) {
            if (entity == field_1724 || !entity.method_5805()) continue;
            double[] hit = entity.method_5829().clip(eye, end);
            if (hit != null && hit[0] < nearest) {
                nearest = hit[0];
                target = new class_3966(entity, eye.method_1019(end.method_1020(eye).method_1021(hit[0])));
            }
        }
        field_1765 = target;
    }

    // Host: one frame: the world (camera at the player's eyes) and the first-person hand, the HUD, then the open screen; returns what was drawn.
    public Frame render(float tickDelta, int mouseX, int mouseY) {
        Frame frame = Frame.begin();
        tickCounter.setTickDelta(tickDelta);
        if (field_1724 != null && field_1687 != null) {
            Frame.add(new Frame.Op("section", "world", 0, List.of()));
            class_4184 camera = field_1773.method_19418();
            camera.follow(field_1724, tickDelta);
            field_1769.method_22710(tickCounter, false, camera, field_1773, new class_765(), new Matrix4f(), new Matrix4f());
            field_1773.method_3172(camera, tickDelta, new Matrix4f());
        }
        Frame.add(new Frame.Op("section", "hud", 0, List.of()));
        field_1705.method_1753(new class_332(), tickCounter);
        if (field_1755 != null) {
            Frame.add(new Frame.Op("section", "screen", 0, List.of()));
            field_1755.method_25394(new class_332(), mouseX, mouseY, tickDelta);
        }
        return frame;
    }

    // Fancy graphics (the stand-in's setting), not Fast.
    public static boolean method_1517() { return true; }

    public class_634 method_1562() { return networkHandler; }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.field_22790 = window.method_4502();
        Events.log("screen " + (screen == null ? "none" : screen.getClass().getSimpleName()));
    }

    public class_1041 method_22683() { return window; }

    public class_1144 method_1483() { return soundManager; }

    public class_9779 method_60646() { return tickCounter; }

    public class_898 method_1561() { return entityRenderDispatcher; }

    public class_918 method_1480() { return itemRenderer; }
}

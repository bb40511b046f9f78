// Stand-in for the host (Minecraft 1.21's GameRenderer), not the real thing: owns the camera; names the shader the mod picks; draws the first-person hand.
package net.minecraft;

import java.util.List;
import java.util.Locale;
import org.joml.Matrix4f;
import standin.Frame;

public class class_757 {
    private static final class_5944 POSITION_COLOR = new class_5944("position_color");
    private final class_4184 camera = new class_4184();

    class_757() {}

    public static class_5944 method_34540() { return POSITION_COLOR; }

    public class_4184 method_19418() { return camera; }

    // The first-person hand, drawn after the world: one "hand" op while the player's hand swings, with its swing progress.
    void method_3172(class_4184 camera, float tickDelta, Matrix4f matrix) {
        class_746 player = class_310.method_1551().field_1724;
        if (class_310.method_1551().field_1690.method_31044().method_31034() && player.field_6252)
            Frame.add(new Frame.Op("hand", String.format(Locale.ROOT, "swing %.2f", player.method_6055(tickDelta)), 0, List.of()));
    }
}

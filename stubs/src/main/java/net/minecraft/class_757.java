// Stand-in for the host (Minecraft 1.21's GameRenderer), not the real thing: owns the camera; names the shader the mod picks.
package net.minecraft;

public class class_757 {
    private static final class_5944 POSITION_COLOR = new class_5944("position_color");
    private final class_4184 camera = new class_4184();

    class_757() {}

    public static class_5944 method_34540() { return POSITION_COLOR; }

    public class_4184 method_19418() { return camera; }
}

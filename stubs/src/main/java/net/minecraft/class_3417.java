// Stand-in for the host (Minecraft 1.21's SoundEvents), not the real thing: the sounds the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_6880<class_3414> field_15015 = new class_6880<>("minecraft:ui.button.click", new class_3414());

    private class_3417() {}
}

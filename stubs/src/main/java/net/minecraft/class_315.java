// Stand-in for the host (Minecraft 1.21's GameOptions), not the real thing: the options and key bindings the mod reads.
package net.minecraft;

public class class_315 {
    public final class_304 field_1894 = new class_304("key.forward", "key.keyboard.w");
    public final class_304 field_1913 = new class_304("key.left", "key.keyboard.a");
    public final class_304 field_1849 = new class_304("key.right", "key.keyboard.d");
    public final class_304 field_1832 = new class_304("key.sneak", "key.keyboard.left.shift");
    public final class_304 field_1903 = new class_304("key.jump", "key.keyboard.space");
    private final class_7172<Double> mouseSensitivity = new class_7172<>(0.5);
    private final class_7172<Integer> viewDistance = new class_7172<>(12);
    private final class_7172<Integer> fov = new class_7172<>(70);
    private class_5498 perspective = class_5498.field_26664;

    class_315() {}

    public void setPerspective(class_5498 perspective) { this.perspective = perspective; }

    public class_7172<Double> method_42495() { return mouseSensitivity; }

    public class_7172<Integer> method_42503() { return viewDistance; }

    public class_7172<Integer> method_41808() { return fov; }

    public class_5498 method_31044() { return perspective; }
}

// Stand-in for the host (Minecraft 1.21's BlockEntity), not the real thing: the extra data some blocks carry.
package net.minecraft;

public class class_2586 {
    private final class_2338 pos;

    class_2586(class_2338 pos) { this.pos = pos; }

    public class_2338 method_11016() { return pos; }
}

// Stand-in for the host (Minecraft 1.21's AxeItem), not the real thing: axes.
package net.minecraft;

public class class_1743 extends class_1792 {
    public class_1743(String id) { super(id); }
}

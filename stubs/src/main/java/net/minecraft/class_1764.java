// Stand-in for the host (Minecraft 1.21's CrossbowItem), not the real thing: the crossbow.
package net.minecraft;

public class class_1764 extends class_1792 {
    public class_1764(String id) { super(id); }
}

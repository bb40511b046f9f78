// Stand-in for the host (Minecraft 1.21's EggItem), not the real thing: the egg.
package net.minecraft;

public class class_1771 extends class_1792 {
    public class_1771(String id) { super(id); }
}

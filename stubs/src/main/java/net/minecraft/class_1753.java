// Stand-in for the host (Minecraft 1.21's BowItem), not the real thing: the bow.
package net.minecraft;

public class class_1753 extends class_1792 {
    public class_1753(String id) { super(id); }
}

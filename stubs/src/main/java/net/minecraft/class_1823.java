// Stand-in for the host (Minecraft 1.21's SnowballItem), not the real thing: the snowball.
package net.minecraft;

public class class_1823 extends class_1792 {
    public class_1823(String id) { super(id); }
}

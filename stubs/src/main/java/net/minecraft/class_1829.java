// Stand-in for the host (Minecraft 1.21's SwordItem), not the real thing: swords.
package net.minecraft;

public class class_1829 extends class_1792 {
    public class_1829(String id) { super(id); }
}

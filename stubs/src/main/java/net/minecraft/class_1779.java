// Stand-in for the host (Minecraft 1.21's EnderPearlItem), not the real thing: the ender pearl.
package net.minecraft;

public class class_1779 extends class_1792 {
    public class_1779(String id) { super(id); }
}

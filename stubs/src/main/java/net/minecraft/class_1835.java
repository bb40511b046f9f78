// Stand-in for the host (Minecraft 1.21's TridentItem), not the real thing: the trident.
package net.minecraft;

public class class_1835 extends class_1792 {
    public class_1835(String id) { super(id); }
}

// Stand-in for the host (Minecraft 1.21's ThrowablePotionItem), not the real thing: splash and lingering potions, thrown.
package net.minecraft;

public class class_4537 extends class_1812 {
    public class_4537(String id) { super(id); }
}

// Stand-in for the host (Minecraft 1.21's PotionItem), not the real thing: potions, drunk or thrown.
package net.minecraft;

public class class_1812 extends class_1792 {
    public class_1812(String id) { super(id); }
}

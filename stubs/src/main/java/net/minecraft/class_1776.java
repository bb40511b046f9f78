// Stand-in for the host (Minecraft 1.21's ExperienceBottleItem), not the real thing: the bottle o' enchanting.
package net.minecraft;

public class class_1776 extends class_1792 {
    public class_1776(String id) { super(id); }
}

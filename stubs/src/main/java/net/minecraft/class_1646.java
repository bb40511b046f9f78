// Stand-in for the host (Minecraft 1.21's VillagerEntity), not the real thing: a villager.
package net.minecraft;

public class class_1646 extends class_1296 {
    public class_1646(String name, float width, float height) { super(name, width, height); }
}

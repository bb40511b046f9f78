// Stand-in for the host (Minecraft 1.21's PassiveEntity), not the real thing: a mob that can grow up (animals, villagers).
package net.minecraft;

public class class_1296 extends class_1308 {
    public class_1296(String name, float width, float height) { super(name, width, height); }
}

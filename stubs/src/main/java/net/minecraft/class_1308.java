// Stand-in for the host (Minecraft 1.21's MobEntity), not the real thing: a living entity with a mind of its own.
package net.minecraft;

public class class_1308 extends class_1309 {
    public class_1308(String name, float width, float height) { super(name, width, height); }
}

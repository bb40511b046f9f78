// Stand-in for the host (Minecraft 1.21's AnimalEntity), not the real thing: a farm animal.
package net.minecraft;

public class class_1429 extends class_1296 {
    public class_1429(String name, float width, float height) { super(name, width, height); }
}

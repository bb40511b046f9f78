// Stand-in for the host (Minecraft 1.21's AmbientEntity), not the real thing: an ambient mob such as a bat.
package net.minecraft;

public class class_1421 extends class_1308 {
    public class_1421(String name, float width, float height) { super(name, width, height); }
}

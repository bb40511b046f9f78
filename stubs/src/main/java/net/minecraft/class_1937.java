// Stand-in for the host (Minecraft 1.21's World), not the real thing: finds an entity by id.
package net.minecraft;

public abstract class class_1937 {
    public abstract class_1297 method_8469(int id);
}

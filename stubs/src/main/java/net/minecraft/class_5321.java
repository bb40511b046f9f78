// Stand-in for the host (Minecraft 1.21's RegistryKey), not the real thing: the id of a registry entry.
package net.minecraft;

public final class class_5321<T> {
    private final class_2960 value;

    class_5321(class_2960 value) { this.value = value; }

    public class_2960 method_29177() { return value; }
}

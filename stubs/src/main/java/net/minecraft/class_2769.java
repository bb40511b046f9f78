// Stand-in for the host (Minecraft 1.21's block state Property), not the real thing: a named property of a block state.
package net.minecraft;

public class class_2769<T extends Comparable<T>> {
    private final String name;

    class_2769(String name) { this.name = name; }

    @Override public String toString() { return name; }
}

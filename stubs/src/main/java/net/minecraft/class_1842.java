// Stand-in for the host (Minecraft 1.21's Potion), not the real thing: a kind of potion, known by its registry entry.
package net.minecraft;

public final class class_1842 {
    class_1842() {}
}

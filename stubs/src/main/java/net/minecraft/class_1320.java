// Stand-in for the host (Minecraft 1.21's EntityAttribute), not the real thing: a kind of attribute and its default.
package net.minecraft;

public final class class_1320 {
    final double defaultValue;

    class_1320(double defaultValue) { this.defaultValue = defaultValue; }
}

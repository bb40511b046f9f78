// Stand-in for the host (Minecraft 1.21's Hand), not the real thing: main or off hand.
package net.minecraft;

public enum class_1268 {
    field_5808("MAIN_HAND"), field_5810("OFF_HAND");

    private final String label;

    class_1268(String label) { this.label = label; }

    @Override public String toString() { return label; }
}

// Stand-in for the host (Minecraft 1.21's BedPart), not the real thing: which half of a bed a block is.
package net.minecraft;

public enum class_2742 {
    field_12560("head"), field_12557("foot");

    private final String label;

    class_2742(String label) { this.label = label; }

    @Override public String toString() { return label; }
}

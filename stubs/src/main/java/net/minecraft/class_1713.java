// Stand-in for the host (Minecraft 1.21's SlotActionType), not the real thing: how a slot is clicked.
package net.minecraft;

public enum class_1713 {
    field_7790; // pick up / put down

    @Override public String toString() { return "PICKUP"; }
}

// Stand-in for the host (Minecraft 1.21's EquipmentSlot), not the real thing: where a worn item sits.
package net.minecraft;

public enum class_1304 {
    field_6174(38); // chest, player inventory slot 38

    final int inventorySlot;

    class_1304(int inventorySlot) { this.inventorySlot = inventorySlot; }
}

// Stand-in for the host (Minecraft 1.21's EntityAttributes), not the real thing: the attributes the mod reads.
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_47759 = new class_6880<>("minecraft:player.entity_interaction_range", new class_1320(3.0));

    private class_5134() {}
}

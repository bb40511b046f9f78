// Stand-in for the host (Minecraft 1.21's DataComponentTypes), not the real thing: the component types the mod reads.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_1844> field_49651 = new class_9331<>() {}; // potion contents

    private class_9334() {}
}

// Stand-in for the host (Minecraft 1.21's Potions), not the real thing: the potions the mod names, and a lookup by id for the host.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1847 {
    private static final Map<String, class_6880<class_1842>> ENTRIES = new HashMap<>();
    public static final class_6880<class_1842> field_8963 = get("healing");
    public static final class_6880<class_1842> field_8980 = get("strong_healing");

    private class_1847() {}

    // Host: the potion with this id (harming, swiftness ...), made on first use.
    public static class_6880<class_1842> get(String id) {
        return ENTRIES.computeIfAbsent(id.contains(":") ? id : "minecraft:" + id, full -> new class_6880<>(full, new class_1842()));
    }
}

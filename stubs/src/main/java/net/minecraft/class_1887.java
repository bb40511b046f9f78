// Stand-in for the host (Minecraft 1.21's Enchantment), not the real thing: an enchantment, known by its registry entry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1887 {
    private static final Map<String, class_6880<class_1887>> ENTRIES = new HashMap<>();

    private class_1887() {}

    static class_6880<class_1887> entry(String id) {
        return ENTRIES.computeIfAbsent(id.contains(":") ? id : "minecraft:" + id, full -> new class_6880<>(full, new class_1887()));
    }
}

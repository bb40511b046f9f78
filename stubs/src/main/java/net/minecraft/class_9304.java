// Stand-in for the host (Minecraft 1.21's ItemEnchantmentsComponent), not the real thing: enchantments and their levels.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class class_9304 {
    final Map<class_6880<class_1887>, Integer> levels = new LinkedHashMap<>();

    class_9304() {}

    public boolean method_57543() { return levels.isEmpty(); }

    public Set<class_6880<class_1887>> method_57534() { return Collections.unmodifiableSet(levels.keySet()); }

    public int method_57536(class_6880<class_1887> enchantment) { return levels.getOrDefault(enchantment, 0); }

    @Override public String toString() { return levels.toString(); }
}

// Stand-in for the host (Minecraft 1.21's ItemStack), not the real thing: an item, a count and enchantments.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(class_1802.AIR, 0);
    private final class_1792 item;
    private int count;
    private final class_9304 enchantments = new class_9304();

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    // Host: adds an enchantment, e.g. enchant("minecraft:breach", 4).
    public class_1799 enchant(String id, int level) {
        enchantments.levels.put(class_1887.entry(id), level);
        return this;
    }

    public int method_7947() { return method_7960() ? 0 : count; }

    void decrement() { if (this != EMPTY) count--; }

    class_1799 copy() {
        class_1799 copy = new class_1799(item, count);
        copy.enchantments.levels.putAll(enchantments.levels);
        return method_7960() ? EMPTY : copy;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.AIR : item; }

    public boolean method_7960() { return item == class_1802.AIR || count <= 0; }

    public boolean method_31574(class_1792 other) { return method_7909() == other; }

    public class_9304 method_58657() { return enchantments; }

    @Override public String toString() { return method_7960() ? "empty" : count + " " + item + (enchantments.method_57543() ? "" : " " + enchantments); }
}

// Stand-in for the host (Minecraft 1.21's ItemStack), not the real thing: an item, a count, enchantments and a potion item's contents.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(class_1802.AIR, 0);
    private final class_1792 item;
    private int count;
    private final class_9304 enchantments = new class_9304();
    private class_1844 potion;

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
        this.potion = item instanceof class_1812 ? class_1844.field_49274 : null;
    }

    // Host: adds an enchantment, e.g. enchant("minecraft:breach", 4).
    public class_1799 enchant(String id, int level) {
        enchantments.levels.put(class_1887.entry(id), level);
        return this;
    }

    // Host: sets the potion a potion item holds, e.g. potion("harming").
    public class_1799 potion(String id) {
        potion = new class_1844(java.util.Optional.of(class_1847.get(id)));
        return this;
    }

    public int method_7947() { return method_7960() ? 0 : count; }

    void decrement() { if (this != EMPTY) count--; }

    class_1799 copy() {
        class_1799 copy = new class_1799(item, count);
        copy.enchantments.levels.putAll(enchantments.levels);
        copy.potion = potion;
        return method_7960() ? EMPTY : copy;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.AIR : item; }

    public boolean method_7960() { return item == class_1802.AIR || count <= 0; }

    public boolean method_31574(class_1792 other) { return method_7909() == other; }

    public class_9304 method_58657() { return enchantments; }

    // Only the potion contents component is held here.
    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) { return type == class_9334.field_49651 ? (T) potion : null; }

    @Override public String toString() { return method_7960() ? "empty" : count + " " + item + (enchantments.method_57543() ? "" : " " + enchantments) + (potion == null || potion == class_1844.field_49274 ? "" : " " + potion); }
}

// Stand-in for the host (Minecraft 1.21's BlockState), not the real thing: a block with property values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 {
    static final class_2680 AIR = new class_2680(new class_2248("minecraft:air"));
    private final class_2248 block;
    private final Map<class_2769<?>, Object> values = new LinkedHashMap<>();

    public class_2680(class_2248 block) { this.block = block; }

    public <T extends Comparable<T>> class_2680 with(class_2769<T> property, T value) {
        class_2680 state = new class_2680(block);
        state.values.putAll(values);
        state.values.put(property, value);
        return state;
    }

    public class_2248 method_26204() { return block; }

    public boolean method_26215() { return block.id.equals("minecraft:air"); }

    // Solid for collisions and raycasts: everything but air and fluids is a full cube here.
    boolean solid() { return !method_26215() && !block.id.equals("minecraft:water") && !block.id.equals("minecraft:lava"); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return (T) values.get(property);
    }

    @Override public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}

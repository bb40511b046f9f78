// Stand-in for the host (Minecraft 1.21's Registries), not the real thing: the item registry, holding the items made so far.
package net.minecraft;

public final class class_7923 {
    public static final Iterable<class_1792> field_41178 = () -> class_1792.REGISTRY.values().iterator();

    private class_7923() {}
}

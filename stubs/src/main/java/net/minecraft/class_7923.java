// Stand-in for the host (Minecraft 1.21's Registries), not the real thing: the item registry, holding the Items constants and any item made since.
package net.minecraft;

public final class class_7923 {
    public static final Iterable<class_1792> field_41178 = () -> class_1792.REGISTRY.values().iterator();

    static { class_1802.get("air"); } // loads Items, so its constants are registered

    private class_7923() {}
}

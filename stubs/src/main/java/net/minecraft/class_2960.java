// Stand-in for the host (Minecraft 1.21's Identifier), not the real thing: namespace:path.
package net.minecraft;

public final class class_2960 {
    private final String namespace, path;

    class_2960(String id) {
        int colon = id.indexOf(':');
        namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        path = id.substring(colon + 1);
    }

    public String method_12832() { return path; }

    @Override public String toString() { return namespace + ":" + path; }
}

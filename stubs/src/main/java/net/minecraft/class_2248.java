// Stand-in for the host (Minecraft 1.21's Block), not the real thing: a kind of block, named by its id.
package net.minecraft;

public class class_2248 {
    final String id;

    public class_2248(String id) { this.id = id.contains(":") ? id : "minecraft:" + id; }

    public String method_9539() { return "block." + id.replace(':', '.'); }

    @Override public String toString() { return id; }
}

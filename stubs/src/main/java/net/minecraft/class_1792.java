// Stand-in for the host (Minecraft 1.21's Item), not the real thing: a kind of item, one instance per id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1792 {
    static final Map<String, class_1792> REGISTRY = new LinkedHashMap<>();
    private final String id;

    public class_1792(String id) {
        this.id = id.contains(":") ? id : "minecraft:" + id;
        REGISTRY.put(this.id, this);
    }

    // "minecraft:totem_of_undying" reads "Totem Of Undying".
    public class_2561 method_7848() {
        StringBuilder name = new StringBuilder();
        for (String word : id.substring(id.indexOf(':') + 1).split("_")) name.append(name.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        return class_2561.method_43470(name.toString());
    }

    @Override public String toString() { return id; }
}

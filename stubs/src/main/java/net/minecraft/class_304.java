// Stand-in for the host (Minecraft 1.21's KeyBinding), not the real thing: an action bound to a key, pressed or not.
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class class_304 {
    private static final List<class_304> ALL = new CopyOnWriteArrayList<>();
    private final String name, boundKey;
    private boolean pressed;

    class_304(String name, String boundKey) {
        this.name = name;
        this.boundKey = boundKey;
        ALL.add(this);
    }

    // Host: what the keyboard handler does when a key goes down or up: every binding on that key follows it.
    public static void onKey(int code, boolean down) {
        for (class_304 binding : ALL) if (class_3675.method_15981(binding.boundKey).method_1444() == code) binding.pressed = down;
    }

    // Host: every binding up, as in a fresh game.
    public static void releaseAll() { for (class_304 binding : ALL) binding.pressed = false; }

    public String method_1428() { return boundKey; }

    public boolean method_1434() { return pressed; }

    public void method_23481(boolean pressed) { this.pressed = pressed; }

    @Override public String toString() { return name; }
}

// Stand-in for the host (Minecraft 1.21's InputUtil), not the real thing: keys by GLFW code and by translation key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import org.lwjgl.glfw.GLFW;

public final class class_3675 {
    private static final Map<Integer, String> NAMES = new HashMap<>();

    static {
        for (char c = 'a'; c <= 'z'; c++) NAMES.put((int) Character.toUpperCase(c), String.valueOf(c));
        for (char c = '0'; c <= '9'; c++) NAMES.put((int) c, String.valueOf(c));
        for (int i = 1; i <= 12; i++) NAMES.put(289 + i, "f" + i);
        String[] named = {"32 space", "256 escape", "257 enter", "258 tab", "259 backspace", "260 insert", "261 delete", "262 right", "263 left",
                "264 down", "265 up", "266 page.up", "267 page.down", "268 home", "269 end", "280 caps.lock", "340 left.shift",
                "341 left.control", "342 left.alt", "344 right.shift", "345 right.control", "346 right.alt"};
        for (String entry : named) NAMES.put(Integer.parseInt(entry.substring(0, entry.indexOf(' '))), entry.substring(entry.indexOf(' ') + 1));
    }

    private class_3675() {}

    public static class_306 method_15985(int keyCode, int scanCode) { return new class_306(keyCode, NAMES.getOrDefault(keyCode, "unknown")); }

    public static class_306 method_15981(String translationKey) {
        String name = translationKey.substring(translationKey.lastIndexOf("key.keyboard.") + "key.keyboard.".length());
        for (Map.Entry<Integer, String> entry : NAMES.entrySet()) if (entry.getValue().equals(name)) return new class_306(entry.getKey(), name);
        throw new IllegalArgumentException("Unknown key name: " + translationKey);
    }

    public static boolean method_15987(long window, int code) { return GLFW.glfwGetKey(window, code) == GLFW.GLFW_PRESS; }

    public static final class class_306 {
        private final int code;
        private final String name;

        class_306(int code, String name) {
            this.code = code;
            this.name = name;
        }

        public int method_1444() { return code; }

        // "right.shift" reads "Right Shift", "w" reads "W".
        public class_2561 method_27445() {
            StringBuilder text = new StringBuilder();
            for (String word : name.split("\\.")) text.append(text.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            return class_2561.method_43470(text.toString());
        }
    }
}

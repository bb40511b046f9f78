// Stand-in for the host (LWJGL's GLFW), not the real thing: keyboard and mouse as devices whose state the host sets.
package org.lwjgl.glfw;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class GLFW {
    public static final int GLFW_RELEASE = 0, GLFW_PRESS = 1;
    public static final int GLFW_MOUSE_BUTTON_LEFT = 0, GLFW_MOUSE_BUTTON_RIGHT = 1, GLFW_MOUSE_BUTTON_MIDDLE = 2;
    public static final int GLFW_KEY_A = 65, GLFW_KEY_D = 68;
    public static final int GLFW_KEY_ESCAPE = 256, GLFW_KEY_ENTER = 257, GLFW_KEY_BACKSPACE = 259, GLFW_KEY_DELETE = 261;
    public static final int GLFW_KEY_RIGHT_SHIFT = 344;

    private static final Set<Integer> KEYS = ConcurrentHashMap.newKeySet();
    private static final Set<Integer> BUTTONS = ConcurrentHashMap.newKeySet();

    private GLFW() {}

    public static int glfwGetKey(long window, int key) { return KEYS.contains(key) ? GLFW_PRESS : GLFW_RELEASE; }

    public static int glfwGetMouseButton(long window, int button) { return BUTTONS.contains(button) ? GLFW_PRESS : GLFW_RELEASE; }

    public static void setKey(int key, boolean down) {
        if (down) KEYS.add(key); else KEYS.remove(key);
    }

    public static void setMouseButton(int button, boolean down) {
        if (down) BUTTONS.add(button); else BUTTONS.remove(button);
    }
}

package com.example.aidapremium;

import net.minecraft.class_1297;
import org.lwjgl.glfw.GLFW;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** State the modules publish for each other and for the mixins. */
public final class GlobalState {
    private GlobalState() {}

    public static class_1297 target;
    /** Times (ms) of left clicks made by the mod rather than the player. */
    public static final List<Long> externalLeftClicks = new CopyOnWriteArrayList<>();

    public static boolean criticalsActive;
    public static boolean jumpResetActive;
    public static boolean reachActive;
    public static double reachDistance = 3.0;
    public static boolean velocityActive;
    public static float velocityHorizontal = 1.0f;
    public static float velocityVertical = 1.0f;
    public static boolean noFallActive;
    public static boolean safeWalkActive;
    public static boolean crosshairActive;

    public static boolean freecamActive;
    public static double freecamX, freecamY, freecamZ;
    public static float freecamYaw, freecamPitch;

    /** The key that opens the click GUI; -1 = none. */
    public static int menuBind = GLFW.GLFW_KEY_RIGHT_SHIFT;
}

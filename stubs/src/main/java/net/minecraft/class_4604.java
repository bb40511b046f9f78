// Stand-in for the host (Minecraft 1.21's Frustum), not the real thing: no projection here, so every box counts as in view.
package net.minecraft;

public class class_4604 {
    class_4604() {}
}

// Stand-in for the host (Minecraft 1.21's Window), not the real thing: the window handle and its scaled size.
package net.minecraft;

public class class_1041 {
    private int width = 960, height = 540;

    class_1041() {}

    // Host: the GUI-scaled size HUD code lays out against.
    public void setScaledSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public long method_4490() { return 1L; }

    public int method_4486() { return width; }

    public int method_4502() { return height; }
}

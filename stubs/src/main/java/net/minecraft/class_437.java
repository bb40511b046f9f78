// Stand-in for the host (Minecraft 1.21's Screen), not the real thing: a GUI screen the host renders and feeds input to.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public abstract class class_437 {
    public int field_22790; // height, set when the screen opens

    protected class_437(class_2561 title) {}

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}

    public boolean method_25402(double mouseX, double mouseY, int button) { return false; }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) { return false; }

    public boolean method_25406(double mouseX, double mouseY, int button) { return false; }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return false; }

    public boolean method_25400(char chr, int modifiers) { return false; }

    // Escape closes the screen.
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode != GLFW.GLFW_KEY_ESCAPE) return false;
        class_310.method_1551().method_1507(null);
        return true;
    }
}

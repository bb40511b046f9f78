package com.example.aidapremium.ui;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.module.ModuleManager;
import com.example.aidapremium.theme.ThemeManager;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The click GUI: a panel per Category, each a column of ModuleButtons. */
public class ClickGuiScreen extends class_437 {
    /** Set by the hovered row during render, cleared at the start of each frame. */
    public static String currentTooltipDescription;

    private static final int PANEL_WIDTH = 110;
    private static final int HEADER_HEIGHT = 18;
    private final List<List<ModuleButton>> panels = new ArrayList<>();
    /** Bottom row first: a row's 20 px click area reaches 2 px into the row below its header. */
    private final List<ModuleButton> clickOrder = new ArrayList<>();

    public ClickGuiScreen() {
        super(class_2561.method_43470("Click GUI"));
        for (Category category : Category.values()) {
            List<ModuleButton> buttons = new ArrayList<>();
            for (Module module : ModuleManager.INSTANCE.getModules(category)) buttons.add(new ModuleButton(module));
            panels.add(buttons);
            clickOrder.addAll(buttons);
        }
        Collections.reverse(clickOrder);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        currentTooltipDescription = null;
        int accent = ThemeManager.getAccentColor();
        for (int i = 0; i < panels.size(); i++) {
            int x = 10 + i * (PANEL_WIDTH + 10);
            int y = 10;
            context.method_25294(x, y, x + PANEL_WIDTH, y + HEADER_HEIGHT, accent);
            context.method_51433(class_310.method_1551().field_1772, Category.values()[i].name(), x + 6, y + 5, 0xFFFFFFFF, false);
            y += HEADER_HEIGHT;
            for (ModuleButton button : panels.get(i)) {
                button.render(context, x, y, PANEL_WIDTH, mouseX, mouseY, delta);
                y += button.height;
            }
        }
        if (currentTooltipDescription != null) {
            context.method_51433(class_310.method_1551().field_1772, currentTooltipDescription, mouseX + 8, mouseY + 8, 0xFFFFFFFF, false);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (ModuleButton b : clickOrder) if (b.mouseClicked(mouseX, mouseY, button)) return true;
        return false;
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        for (ModuleButton b : clickOrder) b.mouseDragged(mouseX, mouseY, button, deltaX, deltaY);
        return true;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        for (ModuleButton b : clickOrder) b.mouseReleased(mouseX, mouseY, button);
        return true;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        for (ModuleButton b : clickOrder) if (b.charTyped(chr, modifiers)) return true;
        return false;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        for (ModuleButton b : clickOrder) if (b.keyPressed(keyCode, scanCode, modifiers)) return true;
        return super.method_25404(keyCode, scanCode, modifiers);
    }
}

/*
 * Draws one module's row in a click menu and turns mouse and keyboard input into changes to that
 * module's settings, its key bind and, for the module named GlobalSettings, the menu bind. render
 * first calls getHeight, which advances the open/close animation, then stores x, y, width and
 * height. mouseClicked, mouseDragged and the update helpers read those stored bounds, so input is
 * laid out against the last frame drawn. Row heights per setting type are hard-coded in getHeight,
 * render, mouseClicked and getSettingHeight, and all four must stay in step. Drag and text-focus
 * state lives in fields set by mouseClicked and cleared by mouseReleased or keyPressed.
 */
package com.example.aidapremium.ui;

import com.example.aidapremium.GlobalState;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.module.settings.GlobalSettingsModule;
import com.example.aidapremium.settings.BooleanSetting;
import com.example.aidapremium.settings.ColorSetting;
import com.example.aidapremium.settings.ModeSetting;
import com.example.aidapremium.settings.NumberSetting;
import com.example.aidapremium.settings.RangeSetting;
import com.example.aidapremium.settings.Setting;
import com.example.aidapremium.settings.StringSetting;
import com.example.aidapremium.ui.hud.HudComponentManager;
import com.example.aidapremium.ui.hud.InventoryPresetsComponent;
import com.example.aidapremium.util.RenderUtil;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1109;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3675;
import net.minecraft.class_7833;
import org.lwjgl.glfw.GLFW;

/**
 * Holds per-button animation and interaction state; every setting change is written straight to
 * the module this button wraps.
 */
public class ModuleButton {
    public final Module module;
    private boolean binding = false;
    /**
     * Fraction of the settings panel shown, kept in 0..1 by getHeight; at 0 only the 18-pixel
     * header is drawn and render skips the settings block.
     */
    private float animationProgress = 0;
    /**
     * Time of the previous getHeight call, so each animation step scales with elapsed milliseconds
     * rather than with frame count.
     */
    private long lastTime = System.currentTimeMillis();
    private final Map<BooleanSetting, Float> toggleAnimations = new HashMap<>();
    /**
     * Eased slider fill fraction per number setting, moved once per render toward the value's real
     * position.
     */
    private final Map<NumberSetting, Float> sliderAnimations = new HashMap<>();
    /**
     * The min and max handles of a range setting ease separately, so each handle has its own map.
     */
    private final Map<RangeSetting, Float> rangeMinAnimations = new HashMap<>();
    private final Map<RangeSetting, Float> rangeMaxAnimations = new HashMap<>();
    /**
     * Eased hue, saturation and brightness per colour setting; renderColorPicker updates the
     * stored array in place every frame.
     */
    private final Map<ColorSetting, float[]> colorAnimations = new HashMap<>();

    /**
     * Set by a click on a number row; while it holds, render and mouseDragged both move
     * draggingSetting, until mouseReleased clears it.
     */
    private boolean draggingSlider = false;
    private NumberSetting draggingSetting = null;

    /**
     * mouseClicked sets exactly one of these two flags, picking the handle nearer the click.
     */
    private boolean draggingRangeMin = false;
    private boolean draggingRangeMax = false;
    private RangeSetting draggingRangeSetting = null;

    /**
     * The square sets saturation and brightness and the bar sets hue; draggingColorSetting names
     * the colour being dragged.
     */
    private boolean draggingColorSB = false;
    private boolean draggingColorHue = false;
    private ColorSetting draggingColorSetting = null;
    /** The hue the square last set: grey and black carry none, so a drag through them keeps it. */
    private float pickerHue = 0;

    /**
     * True while the GlobalSettings module waits for a new menu key; keyPressed stores the next
     * key in GlobalState.menuBind.
     */
    private boolean menuBinding = false;
    /**
     * The text setting that receives typed characters, or null; within this class it is cleared
     * only by Enter or Escape in keyPressed.
     */
    private StringSetting listeningStringSetting = null;

    /**
     * Written by render and read by the mouse handlers, so hit tests use the position and size
     * from the last render.
     */
    public int x, y, width, height;

    // Цвета
    private static final int COLOR_ACTIVE_CHECKBOX = 0xFFFFFFFF;
    private static final int COLOR_INACTIVE_CHECKBOX = 0xFF222222;
    private static final int COLOR_SEPARATOR = 0xFF121212;
    private static final int COLOR_BG_DEEP = 0xFF050505;
    private static final int COLOR_BG_INNER = 0xFF0C0C0C;

    public ModuleButton(Module module) {
        this.module = module;
    }

    /**
     * Returns the header height plus the settings block scaled by animationProgress, and as a side
     * effect steps that progress, so every call moves the animation; render calls it once per
     * frame. Example: a module with one boolean and one number setting and an ordinary bind row
     * has 18 + 24 + 16 = 58 pixels of settings; at progress 0.5 the result is 18 + 29 = 47.
     */
    public int getHeight() {
        int baseHeight = 18;
        int settingsHeight = 0;
        for (Setting s : module.getSettings()) {
            // Hidden settings take no space here; render and mouseClicked skip them the same way.
            if (!s.visible) continue;
            // These per-type heights must equal the sHeight values in render and mouseClicked and
            // the values in getSettingHeight, or clicks land on the wrong row.
            if (s instanceof BooleanSetting) settingsHeight += 18;
            else if (s instanceof NumberSetting) settingsHeight += 24;
            else if (s instanceof RangeSetting) settingsHeight += 24;
            else if (s instanceof ModeSetting) settingsHeight += 18;
            else if (s instanceof StringSetting) settingsHeight += 32;
            else if (s instanceof ColorSetting) {
                // A colour named Menu Color counts as expanded whatever its flag says, because
                // render always draws its picker; 105 covers the 18-pixel label row, the 80-pixel
                // picker and a small gap.
                boolean isMenuColor = s.name.equalsIgnoreCase("Menu Color");
                settingsHeight += (((ColorSetting) s).isExpanded() || isMenuColor) ? 105 : 18;
            } else settingsHeight += 18;
        }

        // Room for the Add Item row drawn under the settings of the module named Indicator.
        if (module.getName().equalsIgnoreCase("Indicator")) {
            settingsHeight += 18;
        }

        // The last row shows a binding: the menu bind for the module named GlobalSettings, and the
        // module's own key bind for every other module.
        if (module.getName().equalsIgnoreCase("GlobalSettings")) {
            settingsHeight += 18; // Menu Bind
        } else {
            settingsHeight += 16; // Bind setting
        }

        // Elapsed time drives the step. At 0.005 per millisecond the panel fully opens or closes
        // in 200 ms; a 50 ms frame moves it 0.25 of the way.
        long currentTime = System.currentTimeMillis();
        long deltaTime = currentTime - lastTime;
        lastTime = currentTime;
        float speed = 0.005f * deltaTime;

        // Clamping keeps the fraction in 0..1, so a long pause between frames simply finishes the
        // animation.
        if (module.isExpanded()) animationProgress = Math.min(1, animationProgress + speed);
        else animationProgress = Math.max(0, animationProgress - speed);

        // Only the settings part is scaled; the 18-pixel header keeps its size throughout the
        // animation.
        return baseHeight + (int)(settingsHeight * animationProgress);
    }

    /**
     * Reads the menu colour on every call, so a change made in the picker shows on the next frame.
     */
    private int getSyncColor() {
        return GlobalSettingsModule.menuColor.getValue();
    }

    /**
     * Draws the header, then, if any of the panel is open, every visible setting top to bottom at
     * full size, followed by the optional Add Item row and the bind row. A drag in progress is
     * applied here each frame before its slider or picker is drawn.
     */
    public void render(class_332 context, int x, int y, int width, int mouseX, int mouseY, float delta) {
        this.x = x;
        this.y = y;
        this.width = width;
        // The height is computed first because the separator and the settings block below are
        // placed from it.
        this.height = getHeight();

        // Only the 18-pixel header counts for hover; hovering writes the module description into a
        // static field of ClickGuiScreen.
        boolean isHovered = mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + 18;
        if (isHovered) {
            ClickGuiScreen.currentTooltipDescription = module.getDescription();
        }
        context.method_25294(x, y, x + width, y + 18, isHovered ? 0xFF0A0A0A : COLOR_BG_DEEP);
        // The separator sits on the last pixel row of the current animated height, so it follows
        // the panel edge as it opens.
        context.method_25294(x, y + height - 1, x + width, y + height, COLOR_SEPARATOR);

        // Цвет текста модуля
        int textColor = module.isEnabled() ? getSyncColor() : 0xFF999999;
        context.method_51433(class_310.method_1551().field_1772, module.getName(), x + 8, y + 4, textColor, false);

        // These two named modules get no arrow, and mouseClicked also refuses to expand them.
        boolean isSpecial = module.getName().equalsIgnoreCase("Friends") || module.getName().equalsIgnoreCase("Manage Configs");
        if (!isSpecial) {
            String arrow = "v";
            int arrowW = class_310.method_1551().field_1772.method_1727(arrow);
            context.method_51448().method_22903();
            // Translating to the arrow's centre before the optional 180-degree rotation, then
            // drawing at minus half its width, makes the arrow flip in place.
            context.method_51448().method_46416(x + width - 10 + arrowW / 2.0f, y + 8, 0);
            if (module.isExpanded()) context.method_51448().method_22907(class_7833.field_40718.rotationDegrees(180));
            context.method_51433(class_310.method_1551().field_1772, arrow, -arrowW / 2, -4, 0xFF666666, false);
            context.method_51448().method_22909();
        }

        // Nothing below the header is drawn once the panel is fully closed.
        if (animationProgress > 0) {
            // This call, made with the open panel's bounds, pairs with the call after the bind
            // row; both sit inside this if, so every path through the block reaches the closing
            // one.
            context.method_44379(x, y + 18, x + width, y + height);
            context.method_25294(x, y + 18, x + width, y + height, COLOR_BG_INNER);
            // settingY advances by each row's full height, not the animated one, so while the
            // panel is partly open the lower rows lie past y + height.
            int settingY = y + 18;

            for (Setting setting : module.getSettings()) {
                if (!setting.visible) continue;
                int sHeight = 0;
                if (setting instanceof BooleanSetting) {
                    sHeight = 18;
                    BooleanSetting bool = (BooleanSetting) setting;
                    String status = bool.isEnabled() ? "ON" : "OFF";
                    int statusW = class_310.method_1551().field_1772.method_1727(status);
                    String displayName = bool.name + " :";
                    // The name gets the width left after the status text and a 25-pixel margin;
                    // every setting type below applies the same truncation with its own reserved
                    // width.
                    int maxNameWidth = width - statusW - 25;
                    if (class_310.method_1551().field_1772.method_1727(displayName) > maxNameWidth) {
                        // Characters are cut from the end until the name plus an ellipsis fits;
                        // the length check stops at an empty name, which leaves just "...".
                        while (class_310.method_1551().field_1772.method_1727(displayName + "...") > maxNameWidth && displayName.length() > 0) {
                            displayName = displayName.substring(0, displayName.length() - 1);
                        }
                        displayName = displayName + "...";
                    }
                    context.method_51433(class_310.method_1551().field_1772, displayName, x + 10, settingY + 5, 0xFF999999, false);
                    int statusColor = bool.isEnabled() ? getSyncColor() : 0xFF666666;
                    context.method_51433(class_310.method_1551().field_1772, status, x + width - statusW - 10, settingY + 5, statusColor, false);
                }
                else if (setting instanceof NumberSetting) {
                    sHeight = 24;
                    NumberSetting num = (NumberSetting) setting;
                    int sliderX = x + 10, sliderY = settingY + 16, sliderW = width - 20;
                    // While dragging, the value follows the mouse here on every frame as well as
                    // in mouseDragged. Example: sliderX 110 and sliderW 100 with the mouse at 135
                    // give 0.25, and with min 0 and max 10 the value set is 2.5.
                    if (draggingSlider && draggingSetting == num) {
                        double diff = mouseX - sliderX;
                        double percent = Math.min(1, Math.max(0, diff / sliderW));
                        double val = num.getMin() + percent * (num.getMax() - num.getMin());
                        num.setValue(val);
                    }
                    // Two decimals are shown whatever the setting's step.
                    String valText = String.format("%.2f", num.getValue());
                    int valW = class_310.method_1551().field_1772.method_1727(valText);
                    String displayName = num.name + " :";
                    int maxNameWidth = width - valW - 25;
                    if (class_310.method_1551().field_1772.method_1727(displayName) > maxNameWidth) {
                        while (class_310.method_1551().field_1772.method_1727(displayName + "...") > maxNameWidth && displayName.length() > 0) {
                            displayName = displayName.substring(0, displayName.length() - 1);
                        }
                        displayName = displayName + "...";
                    }
                    context.method_51433(class_310.method_1551().field_1772, displayName, x + 10, settingY + 4, 0xFF999999, false);
                    context.method_51433(class_310.method_1551().field_1772, valText, x + width - valW - 10, settingY + 4, 0xFFFFFFFF, false);

                    context.method_25294(sliderX, sliderY, sliderX + sliderW, sliderY + 2, 0xFF151515);
                    // Where the current value sits as a fraction of min..max; the drawn fill eases
                    // toward this.
                    double targetPercent = (num.getValue() - num.getMin()) / (num.getMax() - num.getMin());
                    // A setting seen for the first time starts at its target, so its fill does not
                    // sweep in from zero the first time the panel opens.
                    float currentPercent = sliderAnimations.getOrDefault(num, (float)targetPercent);
                    // Each frame closes 10% of the remaining gap; once the gap is under 0.001 it
                    // is snapped shut so the stored value stops changing.
                    currentPercent += (float)(targetPercent - currentPercent) * 0.1f;
                    if (Math.abs(targetPercent - currentPercent) < 0.001f) currentPercent = (float)targetPercent;
                    sliderAnimations.put(num, currentPercent);
                    int filledW = (int)(sliderW * currentPercent);
                    int sliderColor = getSyncColor();
                    context.method_25294(sliderX, sliderY, sliderX + filledW, sliderY + 2, sliderColor);
                    // The knob sits at the eased end of the fill, centred on the two-pixel track.
                    RenderUtil.drawCircle(context.method_51448(), sliderX + filledW, sliderY + 1, 3.5f, sliderColor);
                }
                else if (setting instanceof RangeSetting) {
                    sHeight = 24;
                    RangeSetting range = (RangeSetting) setting;
                    int sliderX = x + 10, sliderY = settingY + 16, sliderW = width - 20;
                    // The drag applies only to the range setting that was clicked, and only to the
                    // handle mouseClicked chose.
                    if (draggingRangeSetting == range) {
                        double diff = mouseX - sliderX;
                        double percent = class_3532.method_15350(diff / sliderW, 0.0, 1.0);
                        double val = range.getMin() + percent * (range.getMax() - range.getMin());
                        if (draggingRangeMin) range.setMinVal(val);
                        else if (draggingRangeMax) range.setMaxVal(val);
                    }
                    String valText = String.format("%.2f - %.2f", range.getMinVal(), range.getMaxVal());
                    int valW = class_310.method_1551().field_1772.method_1727(valText);
                    String displayName = range.name + " :";
                    int maxNameWidth = width - valW - 25;
                    if (class_310.method_1551().field_1772.method_1727(displayName) > maxNameWidth) {
                        while (class_310.method_1551().field_1772.method_1727(displayName + "...") > maxNameWidth && displayName.length() > 0) {
                            displayName = displayName.substring(0, displayName.length() - 1);
                        }
                        displayName = displayName + "...";
                    }
                    context.method_51433(class_310.method_1551().field_1772, displayName, x + 10, settingY + 4, 0xFF999999, false);
                    context.method_51433(class_310.method_1551().field_1772, valText, x + width - valW - 10, settingY + 4, 0xFFFFFFFF, false);

                    context.method_25294(sliderX, sliderY, sliderX + sliderW, sliderY + 2, 0xFF151515);
                    // Both handles are mapped to fractions of the full min..max span, then eased
                    // in the same way as the number slider.
                    double targetMin = (range.getMinVal() - range.getMin()) / (range.getMax() - range.getMin());
                    double targetMax = (range.getMaxVal() - range.getMin()) / (range.getMax() - range.getMin());
                    float currentMin = rangeMinAnimations.getOrDefault(range, (float)targetMin);
                    float currentMax = rangeMaxAnimations.getOrDefault(range, (float)targetMax);
                    currentMin += (float)(targetMin - currentMin) * 0.1f;
                    currentMax += (float)(targetMax - currentMax) * 0.1f;
                    if (Math.abs(targetMin - currentMin) < 0.001f) currentMin = (float)targetMin;
                    if (Math.abs(targetMax - currentMax) < 0.001f) currentMax = (float)targetMax;
                    rangeMinAnimations.put(range, currentMin);
                    rangeMaxAnimations.put(range, currentMax);
                    int minX = (int)(sliderW * currentMin);
                    int maxX = (int)(sliderW * currentMax);
                    int rangeColor = getSyncColor();
                    // The coloured part of the track runs between the two eased handles.
                    context.method_25294(sliderX + minX, sliderY, sliderX + maxX, sliderY + 2, rangeColor);
                    RenderUtil.drawCircle(context.method_51448(), sliderX + minX, sliderY + 1, 3.5f, rangeColor);
                    RenderUtil.drawCircle(context.method_51448(), sliderX + maxX, sliderY + 1, 3.5f, rangeColor);
                }
                else if (setting instanceof ModeSetting) {
                    sHeight = 18;
                    ModeSetting mode = (ModeSetting) setting;
                    String modeText = mode.getMode();
                    int modeW = class_310.method_1551().field_1772.method_1727(modeText);
                    String displayName = mode.name + " :";
                    int maxNameWidth = width - modeW - 25;
                    if (class_310.method_1551().field_1772.method_1727(displayName) > maxNameWidth) {
                        while (class_310.method_1551().field_1772.method_1727(displayName + "...") > maxNameWidth && displayName.length() > 0) {
                            displayName = displayName.substring(0, displayName.length() - 1);
                        }
                        displayName = displayName + "...";
                    }
                    context.method_51433(class_310.method_1551().field_1772, displayName, x + 10, settingY + 5, 0xFF999999, false);
                    int modeX = x + width - modeW - 10;
                    context.method_51433(class_310.method_1551().field_1772, modeText, modeX, settingY + 5, 0xFFFFFFFF, false);
                }
                else if (setting instanceof ColorSetting) {
                    ColorSetting color = (ColorSetting) setting;
                    // Менюшный цвет всегда развернут
                    boolean isMenuColor = color.name.equalsIgnoreCase("Menu Color");
                    boolean cExpanded = color.isExpanded() || isMenuColor;
                    // The label row is always 18 pixels; when expanded, the 80-pixel picker is
                    // drawn under it within the 105-pixel row.
                    sHeight = cExpanded ? 105 : 18;
                    String displayName = color.name + " :";
                    // Leaves 35 pixels on the right for the swatch drawn at x + width - 18.
                    int maxNameWidth = width - 35;
                    if (class_310.method_1551().field_1772.method_1727(displayName) > maxNameWidth) {
                        while (class_310.method_1551().field_1772.method_1727(displayName + "...") > maxNameWidth && displayName.length() > 0) {
                            displayName = displayName.substring(0, displayName.length() - 1);
                        }
                        displayName = displayName + "...";
                    }
                    context.method_51433(class_310.method_1551().field_1772, displayName, x + 10, settingY + 5, 0xFF999999, false);

                    int boxSize = 10; int boxX = x + width - 18; int boxY = settingY + 4;
                    // The swatch shows the stored colour, not the eased values the picker draws.
                    RenderUtil.drawRoundedRect(context.method_51448(), boxX, boxY, boxSize, boxSize, 0, color.getValue());

                    if (cExpanded) {
                        // The picker is inset 5 pixels on each side; mouseClicked and
                        // updateColorPicker use the same inset and the same 65-pixel square.
                        renderColorPicker(context, color, x + 5, settingY + 18, width - 10, 80, mouseX, mouseY);
                    }
                }
                else if (setting instanceof StringSetting) {
                    sHeight = 32;
                    StringSetting str = (StringSetting) setting;
                    String displayName = str.name + " :";
                    int maxNameWidth = width - 25;
                    if (class_310.method_1551().field_1772.method_1727(displayName) > maxNameWidth) {
                        while (class_310.method_1551().field_1772.method_1727(displayName + "...") > maxNameWidth && displayName.length() > 0) {
                            displayName = displayName.substring(0, displayName.length() - 1);
                        }
                        displayName = displayName + "...";
                    }
                    context.method_51433(class_310.method_1551().field_1772, displayName, x + 10, settingY + 4, 0xFF999999, false);

                    int boxX = x + 10, boxY = settingY + 16, boxW = width - 20, boxH = 12;
                    // Focus shows as a menu-coloured border and a blinking underscore.
                    boolean focused = (listeningStringSetting == str);
                    int borderColor = focused ? getSyncColor() : COLOR_INACTIVE_CHECKBOX;
                    RenderUtil.drawRoundedRect(context.method_51448(), boxX, boxY, boxW, boxH, 0, COLOR_BG_DEEP);
                    context.method_49601(boxX, boxY, boxW, boxH, borderColor);

                    // The underscore appears during every other 500 ms interval of the clock, so
                    // it blinks about once a second while this field has focus.
                    String text = str.getValue() + (focused && (System.currentTimeMillis() / 500) % 2 == 0 ? "_" : "");
                    context.method_51433(class_310.method_1551().field_1772, text, boxX + 2, boxY + 2, 0xFFFFFFFF, false);
                }
                settingY += sHeight;
            }

            // The Add Item row follows all settings, matching the extra 18 pixels in getHeight and
            // the hit test in mouseClicked.
            if (module.getName().equalsIgnoreCase("Indicator")) {
                int addBtnHeight = 18;
                boolean isAddHovered = mouseX >= x && mouseX <= x + width && mouseY >= settingY && mouseY <= settingY + addBtnHeight;
                context.method_25294(x, settingY, x + width, settingY + addBtnHeight, isAddHovered ? 0xFF1A1A1A : COLOR_BG_INNER);
                
                int centerX = x + 15;
                int centerY = settingY + addBtnHeight / 2;
                int size = 4;
                int thickness = 1;
                // Two thin rectangles crossing at centerX, centerY form a plus sign 8 pixels
                // across and 2 thick.
                context.method_25294(centerX - size, centerY - thickness, centerX + size, centerY + thickness, 0xFF00A368);
                context.method_25294(centerX - thickness, centerY - size, centerX + thickness, centerY + size, 0xFF00A368);
                
                context.method_51433(class_310.method_1551().field_1772, "Add Item", x + 25, settingY + 5, 0xFF00A368, false);
                settingY += addBtnHeight;
            }

            boolean isGlobalSettings = module.getName().equalsIgnoreCase("GlobalSettings");
            
            if (isGlobalSettings) {
                // -1 means no menu key and is shown as None.
                int mBind = GlobalState.menuBind;
                // The key's display name is upper-cased so the contains checks below match it
                // however it was written.
                String mKeyName = (mBind == -1) ? "None" : class_3675.method_15985(mBind, -1).method_27445().getString().toUpperCase();
                if (mKeyName.contains("RIGHT SHIFT")) mKeyName = "RShift";
                else if (mKeyName.contains("LEFT SHIFT")) mKeyName = "LShift";
                else if (mKeyName.contains("RIGHT CONTROL")) mKeyName = "RCtrl";
                else if (mKeyName.contains("LEFT CONTROL")) mKeyName = "LCtrl";
                else if (mKeyName.contains("RIGHT ALT")) mKeyName = "RAlt";
                else if (mKeyName.contains("LEFT ALT")) mKeyName = "LAlt";
                else if (mKeyName.contains("ESCAPE")) mKeyName = "Esc";
                else if (mKeyName.length() > 1) mKeyName = mKeyName.substring(0, 1).toUpperCase() + mKeyName.substring(1).toLowerCase();
                
                String mBindText = "Menu Bind :";
                // While waiting for a key, the row shows an ellipsis in the menu colour.
                String mKeyText = menuBinding ? "..." : mKeyName;
                int mKeyW = class_310.method_1551().field_1772.method_1727(mKeyText);
                int mBindColor = menuBinding ? getSyncColor() : 0xFFFFFFFF;
                
                context.method_51433(class_310.method_1551().field_1772, mBindText, x + 10, settingY + 4, 0xFF999999, false);
                context.method_51433(class_310.method_1551().field_1772, mKeyText, x + width - mKeyW - 10, settingY + 4, mBindColor, false);
            } else {
                // getKeyName supplies the text only for keyboard codes; the branches below
                // overwrite it for mouse buttons and for -1.
                String keyName = module.getKeyName();
                // One int covers both devices: -1 is none, values below -1 are mouse buttons
                // stored as -button - 2, and the rest are keyboard codes. Example: -3 decodes to
                // button 1, the right button; -5 decodes to button 3, shown as Mouse 4.
                if (module.getKey() < -1) {
                    int mb = -module.getKey() - 2;
                    if (mb == GLFW.GLFW_MOUSE_BUTTON_LEFT) keyName = "Left Click";
                    else if (mb == GLFW.GLFW_MOUSE_BUTTON_RIGHT) keyName = "Right Click";
                    else if (mb == GLFW.GLFW_MOUSE_BUTTON_MIDDLE) keyName = "Middle Click";
                    else keyName = "Mouse " + (mb + 1);
                } else if (module.getKey() == -1) {
                    keyName = "None";
                }
                
                String bindText = "Bind :";
                String keyText = binding ? "..." : keyName;
                int keyW = class_310.method_1551().field_1772.method_1727(keyText);
                int bindColor = binding ? getSyncColor() : 0xFFFFFFFF;
                
                context.method_51433(class_310.method_1551().field_1772, bindText, x + 10, settingY + 4, 0xFF999999, false);
                context.method_51433(class_310.method_1551().field_1772, keyText, x + width - keyW - 10, settingY + 4, bindColor, false);
            }
            // Closes the call made with the panel bounds at the top of this block.
            context.method_44380();
        }
    }

    /**
     * Converts the stored colour to HSB, eases a per-setting copy toward it, applies any active
     * drag, then draws the saturation/brightness square, its marker, the six-part hue bar and the
     * hue marker. The layout is a square height - 15 pixels tall, a 5-pixel gap and a 10-pixel
     * bar, so for height 80 the square is 65 tall.
     */
    public void renderColorPicker(class_332 context, ColorSetting color, int x, int y, int width, int height, double mouseX, double mouseY) {
        float[] hsb = new float[3];
        int c = color.getValue();
        int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
        // Alpha is dropped here; values written back come from HSBtoRGB, which always returns full
        // alpha.
        Color.RGBtoHSB(r, g, b, hsb);
        
        float targetHue = hsb[0];
        float targetSat = hsb[1];
        float targetBri = hsb[2];
        
        // The array in the map is updated in place; a new one is made only the first time a colour
        // is seen, starting at the target so nothing animates on first show.
        float[] currentHSB = colorAnimations.getOrDefault(color, new float[]{targetHue, targetSat, targetBri});
        // Each frame closes 4% of the gap on each channel. Hue is eased as a plain number, so
        // moving from 0.9 to 0.1 passes through the middle hues rather than across red.
        currentHSB[0] += (targetHue - currentHSB[0]) * 0.04f;
        currentHSB[1] += (targetSat - currentHSB[1]) * 0.04f;
        currentHSB[2] += (targetBri - currentHSB[2]) * 0.04f;
        
        // Snapping under 0.001 lets the eased values settle exactly on their targets.
        if (Math.abs(targetHue - currentHSB[0]) < 0.001f) currentHSB[0] = targetHue;
        if (Math.abs(targetSat - currentHSB[1]) < 0.001f) currentHSB[1] = targetSat;
        if (Math.abs(targetBri - currentHSB[2]) < 0.001f) currentHSB[2] = targetBri;
        
        colorAnimations.put(color, currentHSB);
        float hue = currentHSB[0];
        float sat = currentHSB[1];
        float bri = currentHSB[2];

        int sbHeight = height - 15, hueHeight = 10, hueY = y + sbHeight + 5;

        // The same mapping as updateColorPicker, applied every frame so the colour follows the
        // mouse between drag events; x and width here already include the 5-pixel inset.
        if (draggingColorSB && draggingColorSetting == color) {
            float newSat = class_3532.method_15363((float)(mouseX - x) / width, 0, 1);
            float newBri = class_3532.method_15363(1 - (float)(mouseY - y) / sbHeight, 0, 1);
            // Example: dragging a blue to the left edge gives saturation 0, and RGBtoHSB reports
            // hue 0 for that grey; pickerHue still holds blue's hue, so dragging back to the right
            // restores blue rather than red.
            if (targetSat > 0 && targetBri > 0) pickerHue = targetHue;
            color.setValue(Color.HSBtoRGB(pickerHue, newSat, newBri));
        }
        if (draggingColorHue && draggingColorSetting == color) {
            float newHue = class_3532.method_15363((float)(mouseX - x) / width, 0, 1);
            // The bar keeps the current saturation and brightness, so on a grey or black colour
            // every hue looks the same.
            color.setValue(Color.HSBtoRGB(newHue, targetSat, targetBri));
        }

        // The square is tinted with the eased hue at full saturation and brightness.
        int hueColor = Color.HSBtoRGB(hue, 1, 1);
        int white = 0xFFFFFFFF;
        int black = 0xFF000000;
        
        RenderUtil.drawGradientRect(context.method_51448(), x, y, width, sbHeight, white, hueColor, black, black);
        
        // Saturation runs left to right, and brightness is full at the top edge and zero at the
        // bottom.
        int px = x + (int)(sat * width), py = y + (int)((1 - bri) * sbHeight);
        // A white 4-pixel outline around a black 2-pixel one keeps the marker visible on both
        // light and dark areas.
        context.method_49601(px - 2, py - 2, 4, 4, 0xFFFFFFFF);
        context.method_49601(px - 1, py - 1, 2, 2, 0xFF000000);

        // Seven stops make six segments, each blending one pure hue into the next; the last stop,
        // 1, is red again.
        float[] hues = {0, 1/6f, 2/6f, 3/6f, 4/6f, 5/6f, 1};
        for (int i = 0; i < 6; i++) {
            int c1 = Color.HSBtoRGB(hues[i], 1, 1), c2 = Color.HSBtoRGB(hues[i+1], 1, 1);
            int segW = width / 6;
            // The last segment takes the remainder of the integer division so the bar spans the
            // full width; for width 143, segW is 23 and the last segment is 143 - 115 = 28.
            int currentSegW = (i == 5) ? (width - 5 * segW) : segW;
            RenderUtil.drawGradientRect(context.method_51448(), x + i * segW, hueY, currentSegW, hueHeight, c1, c2, c2, c1);
        }
        // A 2-pixel white line marks the eased hue on the bar.
        int hx = x + (int)(hue * width);
        context.method_25294(hx - 1, hueY, hx + 1, hueY + hueHeight, 0xFFFFFFFF);
    }

    /**
     * Handles a click in three stages: the header, then each visible setting row at full size,
     * then the bind row and a catch-all while a bind is being captured. Returns true when the
     * click is used; positions come from the last render.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // The header test reaches y + 20, two pixels past the drawn 18-pixel header, so the top
        // edge of the first setting row reads as header.
        if (mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + 20) {
            // Middle click is tested first, so on the header it toggles bind capture and can never
            // be stored as the bind from here.
            if (button == GLFW.GLFW_MOUSE_BUTTON_MIDDLE) {
                binding = !binding;
                class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
                return true;
            }
            // While capturing, any other button on the header is stored as -button - 2: left (0)
            // becomes -2 and right (1) becomes -3, which render decodes back.
            if (binding) {
                module.setKey(-button - 2);
                binding = false;
                class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
                return true;
            }
            if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
                module.toggle();
                class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
                return true;
            }
            // The two named modules return false here, leaving the right click unused.
            if (button == GLFW.GLFW_MOUSE_BUTTON_RIGHT) {
                if (module.getName().equalsIgnoreCase("Friends") || module.getName().equalsIgnoreCase("Manage Configs")) return false;
                module.setExpanded(!module.isExpanded());
                class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
                return true;
            }
        }

        // Rows are tested while the panel is open or still animating, always at full-size
        // positions, so a row can react while a closing panel has partly hidden it.
        if (module.isExpanded() || animationProgress > 0) {
            int settingY = y + 18;
            for (Setting setting : module.getSettings()) {
                if (!setting.visible) continue;
                int sHeight = 0;
                if (setting instanceof BooleanSetting) {
                    sHeight = 18;
                    // The whole 18-pixel row toggles the setting, not just the ON/OFF text.
                    if (mouseY >= settingY && mouseY <= settingY + sHeight && mouseX >= x && mouseX <= x + width) {
                        ((BooleanSetting) setting).toggle();
                        class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
                        return true;
                    }
                }
                else if (setting instanceof NumberSetting) {
                    sHeight = 24;
                    // A press anywhere on the 24-pixel row starts a drag and jumps the value to
                    // the mouse's place on the track.
                    if (mouseY >= settingY && mouseY <= settingY + sHeight && mouseX >= x && mouseX <= x + width) {
                        draggingSlider = true;
                        draggingSetting = (NumberSetting) setting;
                        updateSlider(mouseX, settingY, (NumberSetting) setting);
                        return true;
                    }
                }
                else if (setting instanceof RangeSetting) {
                    sHeight = 24;
                    RangeSetting range = (RangeSetting) setting;
                    if (mouseY >= settingY && mouseY <= settingY + sHeight && mouseX >= x && mouseX <= x + width) {
                        int sliderX = x + 10, sliderW = width - 20;
                        double diff = mouseX - sliderX;
                        double percent = class_3532.method_15350(diff / sliderW, 0.0, 1.0);
                        
                        double currentMinPerc = (range.getMinVal() - range.getMin()) / (range.getMax() - range.getMin());
                        double currentMaxPerc = (range.getMaxVal() - range.getMin()) / (range.getMax() - range.getMin());
                        
                        // The nearer handle is dragged, and a tie goes to the max handle. Example:
                        // with handles at 0.2 and 0.6, a click at 0.4 is equally near both and
                        // moves the max.
                        if (Math.abs(percent - currentMinPerc) < Math.abs(percent - currentMaxPerc)) {
                            draggingRangeMin = true;
                            draggingRangeMax = false;
                        } else {
                            draggingRangeMin = false;
                            draggingRangeMax = true;
                        }
                        draggingRangeSetting = range;
                        updateRangeSlider(mouseX, range);
                        return true;
                    }
                }
                else if (setting instanceof ModeSetting) {
                    sHeight = 18;
                    if (mouseY >= settingY && mouseY <= settingY + sHeight && mouseX >= x && mouseX <= x + width) {
                        ((ModeSetting) setting).cycle();
                        class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
                        return true;
                    }
                }
                else if (setting instanceof ColorSetting) {
                    ColorSetting color = (ColorSetting) setting;
                    boolean isMenuColor = color.name.equalsIgnoreCase("Menu Color");
                    boolean cExpanded = color.isExpanded() || isMenuColor;
                    sHeight = cExpanded ? 105 : 18;
                    // Only the 18-pixel label row toggles the picker; for the menu colour the
                    // click is used up without collapsing it.
                    if (mouseY >= settingY && mouseY <= settingY + 18 && mouseX >= x && mouseX <= x + width) {
                        if (isMenuColor) return true;
                        color.setExpanded(!cExpanded);
                        return true;
                    }
                    if (cExpanded) {
                        // These offsets mirror renderColorPicker called with y = settingY + 18 and
                        // height 80: a square 65 tall, then a 10-pixel bar 5 pixels below it.
                        int pickY = settingY + 18, sbH = 65, hueY = pickY + sbH + 5;
                        // The horizontal limits use the 5-pixel inset of the drawn picker.
                        if (mouseY >= pickY && mouseY <= pickY + sbH && mouseX >= x + 5 && mouseX <= x + width - 5) {
                            draggingColorSB = true;
                            draggingColorSetting = color;
                            // Both picker regions pass the square's top, from which
                            // updateColorPicker maps brightness.
                            updateColorPicker(mouseX, mouseY, pickY, color);
                            return true;
                        }
                        if (mouseY >= hueY && mouseY <= hueY + 10 && mouseX >= x + 5 && mouseX <= x + width - 5) {
                            draggingColorHue = true;
                            draggingColorSetting = color;
                            updateColorPicker(mouseX, mouseY, pickY, color);
                            return true;
                        }
                    }
                }
                else if (setting instanceof StringSetting) {
                    sHeight = 32;
                    if (mouseY >= settingY && mouseY <= settingY + sHeight && mouseX >= x && mouseX <= x + width) {
                        // Focus moves to this field and stays until Enter or Escape; a click
                        // elsewhere does not clear it.
                        this.listeningStringSetting = (StringSetting) setting;
                        return true;
                    }
                }
                settingY += sHeight;
            }

            if (module.getName().equalsIgnoreCase("Indicator")) {
                int addBtnHeight = 18;
                if (mouseY >= settingY && mouseY <= settingY + addBtnHeight && mouseX >= x && mouseX <= x + width) {
                    // The component is looked up by name and cast; if it is absent, the click is
                    // still used but nothing opens.
                    InventoryPresetsComponent ipc = (InventoryPresetsComponent) HudComponentManager.INSTANCE.getComponent("Inventory Presets");
                    if (ipc != null) {
                        class_310.method_1551().method_1507(new ItemSelectorScreen(ipc));
                        class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
                    }
                    return true;
                }
                settingY += addBtnHeight;
            }

            boolean isGlobalSettings = module.getName().equalsIgnoreCase("GlobalSettings");
            
            if (isGlobalSettings) {
                // Only the top 12 pixels of the bind row toggle capture.
                if (mouseY >= settingY && mouseY <= settingY + 12 && mouseX >= x && mouseX <= x + width) {
                    menuBinding = !menuBinding;
                    class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
                    return true;
                }
            } else {
                if (mouseY >= settingY && mouseY <= settingY + 12 && mouseX >= x && mouseX <= x + width) {
                    binding = !binding;
                    class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
                    return true;
                }
            }

            // While capturing, a click anywhere from the header to just below the bind row ends
            // it: the module bind takes the clicked button, while the menu bind is only cancelled,
            // so the menu bind never becomes a mouse button.
            if ((binding || menuBinding) && mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= settingY + 16) {
                if (binding) module.setKey(-button - 2);
                binding = false;
                menuBinding = false;
                return true;
            }
        }
        return false;
    }

    /**
     * Moves whatever mouseClicked grabbed, checking a number slider first, then a range handle,
     * then a colour control; the button and deltas are ignored and only absolute mouse coordinates
     * are used.
     */
    public void mouseDragged(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (draggingSlider && draggingSetting != null) {
            updateSlider(mouseX, 0, draggingSetting);
        } else if (draggingRangeSetting != null) {
            updateRangeSlider(mouseX, draggingRangeSetting);
        } else if (draggingColorSetting != null) {
            // The picker's top is not stored, so it is found again by summing the heights of the
            // visible settings above the dragged colour and adding its 18-pixel label row.
            int settingY = y + 18;
            for (Setting s : module.getSettings()) {
                if (!s.visible) continue;
                if (s == draggingColorSetting) { 
                    updateColorPicker(mouseX, mouseY, settingY + 18, (ColorSetting) s); 
                    return; 
                }
                // getSettingHeight must match render here, or the brightness mapping shifts by the
                // difference.
                settingY += getSettingHeight(s);
            }
        }
    }

    /**
     * Full-size height of one row, mirroring getHeight's table; a colour named Menu Color always
     * counts as expanded.
     */
    private int getSettingHeight(Setting s) {
        if (s instanceof BooleanSetting) return 18;
        if (s instanceof NumberSetting) return 24;
        if (s instanceof RangeSetting) return 24;
        if (s instanceof ModeSetting) return 18;
        if (s instanceof StringSetting) return 32;
        if (s instanceof ColorSetting) {
            boolean isMenuColor = s.name.equalsIgnoreCase("Menu Color");
            return (((ColorSetting) s).isExpanded() || isMenuColor) ? 105 : 18;
        }
        // Types not listed take one 18-pixel row, as in getHeight.
        return 18;
    }

    /**
     * Maps the mouse across the track that starts at x + 10 and is width - 20 wide, clamped to
     * 0..1, then scaled to the setting's min..max before setValue.
     */
    private void updateSlider(double mouseX, int y, NumberSetting num) {
        int sliderX = x + 10, sliderW = width - 20;
        double diff = mouseX - sliderX;
        double percent = Math.min(1, Math.max(0, diff / sliderW));
        double val = num.getMin() + percent * (num.getMax() - num.getMin());
        num.setValue(val);
    }

    /**
     * The same mapping for a range setting; it writes only the handle whose flag is set and does
     * nothing if neither flag is set.
     */
    private void updateRangeSlider(double mouseX, RangeSetting range) {
        int sliderX = x + 10, sliderW = width - 20;
        double diff = mouseX - sliderX;
        double percent = class_3532.method_15350(diff / sliderW, 0.0, 1.0);
        double val = range.getMin() + percent * (range.getMax() - range.getMin());
        if (draggingRangeMin) range.setMinVal(val);
        else if (draggingRangeMax) range.setMaxVal(val);
    }

    /**
     * Takes the unchanged component from the current colour (hue for the square, or pickerHue while
     * that colour is grey or black; saturation and brightness for the bar) and replaces only what
     * the dragged control sets.
     */
    private void updateColorPicker(double mouseX, double mouseY, int pickY, ColorSetting color) {
        float[] hsb = new float[3];
        int c = color.getValue();
        int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
        Color.RGBtoHSB(r, g, b, hsb);
        float targetHue = hsb[0], targetSat = hsb[1], targetBri = hsb[2];
        // 65 matches the square height renderColorPicker gets from height 80.
        int sbHeight = 65, hueY = pickY + sbHeight + 5;
        if (draggingColorSB) {
            // The 5-pixel inset and width - 10 match where the picker is drawn, and a mouse
            // outside it is clamped to the edges.
            float newSat = class_3532.method_15363((float)(mouseX - (x + 5)) / (width - 10), 0, 1);
            // Brightness is inverted because the top edge is full brightness. Example: with pickY
            // 200 and the mouse at 213, the result is 1 - 13/65 = 0.8.
            float newBri = class_3532.method_15363(1 - (float)(mouseY - pickY) / sbHeight, 0, 1);
            if (targetSat > 0 && targetBri > 0) pickerHue = targetHue;
            color.setValue(Color.HSBtoRGB(pickerHue, newSat, newBri));
        } else if (draggingColorHue) {
            float newHue = class_3532.method_15363((float)(mouseX - (x + 5)) / (width - 10), 0, 1);
            color.setValue(Color.HSBtoRGB(newHue, targetSat, targetBri));
        }
    }

    /**
     * Ends every drag at once, whatever the button or position; text focus and bind capture are
     * left as they are.
     */
    public void mouseReleased(double mouseX, double mouseY, int button) {
        draggingSlider = false;
        draggingSetting = null;
        draggingRangeMin = false;
        draggingRangeMax = false;
        draggingRangeSetting = null;
        draggingColorSB = false;
        draggingColorHue = false;
        draggingColorSetting = null;
    }

    /**
     * Appends each typed character to the focused field; with no field focused, the character is
     * not consumed.
     */
    public boolean charTyped(char chr, int modifiers) {
        if (listeningStringSetting != null) {
            String current = listeningStringSetting.getValue();
            listeningStringSetting.setValue(current + chr);
            return true;
        }
        return false;
    }

    /**
     * Bind capture takes priority over text editing, so a key pressed while both are active sets
     * the bind.
     */
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (binding || menuBinding) {
            // Escape and Delete reset the bind to -1 (None) rather than being bound; every other
            // key code is stored directly.
            if (keyCode == GLFW.GLFW_KEY_ESCAPE || keyCode == GLFW.GLFW_KEY_DELETE) {
                if (binding) module.setKey(-1);
                else GlobalState.menuBind = -1;
            } else {
                if (binding) module.setKey(keyCode);
                else GlobalState.menuBind = keyCode;
            }
            // Both flags are reset after any key, which ends capture in either mode.
            binding = false;
            menuBinding = false;
            return true;
        }
        if (listeningStringSetting != null) {
            // Enter and Escape end editing and leave the text unchanged.
            if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_ESCAPE) {
                listeningStringSetting = null;
                return true;
            }
            if (keyCode == GLFW.GLFW_KEY_BACKSPACE) {
                String current = listeningStringSetting.getValue();
                // Backspace on an empty value is still consumed, but changes nothing.
                if (!current.isEmpty()) listeningStringSetting.setValue(current.substring(0, current.length() - 1));
                return true;
            }
        }
        // Other keys return false, so printable characters arrive through charTyped.
        return false;
    }
}

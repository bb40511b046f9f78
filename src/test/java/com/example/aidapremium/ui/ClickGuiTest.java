package com.example.aidapremium.ui;

import com.example.aidapremium.GlobalState;
import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.module.ModuleManager;
import com.example.aidapremium.module.settings.GlobalSettingsModule;
import com.example.aidapremium.settings.StringSetting;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.class_332;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import standin.Client;

import static org.junit.jupiter.api.Assertions.*;

// Through the click GUI as the menu key opens it (960x540): KillAura's row is at 20,215, Velocity's at 20,340, the HUD panel at x 370.
class ClickGuiTest {
    @AfterEach
    void restoreMenu() {
        GlobalState.menuBind = GLFW.GLFW_KEY_RIGHT_SHIFT;
        GlobalSettingsModule.menuColor.setValue(0xFF00A368);
    }

    @Test
    void menuKeyOpensPanelsListingEveryModuleAndEscapeCloses() {
        Client c = Client.start();
        String frame = c.exec("menu", "frame");
        for (Category category : Category.values()) assertTrue(frame.contains("text \"" + category.name() + "\""), category.name());
        for (Module m : ModuleManager.INSTANCE.getModules()) assertTrue(frame.contains("text \"" + m.getName() + "\""), m.getName());
        assertTrue(c.exec("key ESCAPE").contains("screen none"));
    }

    @Test
    void leftClickTogglesRightClickExpandsHoverDescribes() {
        Client c = Client.start();
        String frame = c.exec("menu", "click 20 215", "frame");
        assertTrue(frame.contains("text \"KillAura\" at 18,212 #FF00A368") && frame.contains("text \"Automatically attacks"), frame);
        assertFalse(c.exec("frame").contains("Range :"));
        assertTrue(c.exec("click 20 215 right", "wait 300", "frame").contains("text \"Range :\" at 20,230"));
    }

    @Test
    void settingsFollowClicksAndDrags() {
        Client c = Client.start();
        String frame = c.exec("menu", "click 20 340 right", "click 260 70 right", "click 380 35 right", "wait 300",
                "click 60 408", "click 65 368", "drag 83 368", "release 83 368", "click 20 392", "drag 65 392", "release 65 392",
                "click 260 90", "click 380 125", "wait 300", "click 430 150", "release 430 150", "frame");
        for (String s : new String[] {"\"ON\" at 98,405", "\"0.00 - 70.00\"", "\"50.00\" at 80,380", "\"Gradient\"", "y 122..132 z 0..0 #FF5AC8C8"})
            assertTrue(frame.contains(s), s);
    }

    @Test
    void stringFieldTakesTypedTextAndBackspace() {
        StringSetting text = new StringSetting("Text", "ab");
        Module module = new Module("Test", "", Category.HUD) {};
        module.addSettings(text);
        module.setExpanded(true);
        ModuleButton row = new ModuleButton(module);
        row.render(new class_332(), 0, 0, 110, 0, 0, 0);
        assertTrue(row.mouseClicked(20, 40, 0));
        "cd".chars().forEach(ch -> row.charTyped((char) ch, 0));
        row.keyPressed(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
        assertEquals("abc", text.getValue());
    }

    @Test
    void bindCapturesKeyOrClickAndEscapeClears() {
        Client c = Client.start();
        assertTrue(c.exec("menu", "click 20 215 right", "wait 300", "click 20 215 middle", "key R", "frame").contains("text \"R\" at 104,326"));
        String cleared = c.exec("click 20 325", "key ESCAPE", "frame");
        assertTrue(cleared.contains("text \"None\" at 86,326") && !cleared.contains("screen none"), cleared);
        assertTrue(c.exec("click 20 215 middle", "click 20 215 right", "frame").contains("text \"Right Click\" at 44,326"));
    }

    @Test
    void menuColourRecoloursGuiAndMenuBindMovesMenuKey() {
        Client c = Client.start();
        assertTrue(c.exec("menu", "frame").contains("fill 10,10 to 120,28 #FF00A368"));
        String frame = c.exec("click 20 215", "click 380 55 right", "wait 300", "click 425 157", "release 425 157", "frame");
        assertTrue(frame.contains("fill 10,10 to 120,28 #FF00A3A3") && frame.contains("text \"KillAura\" at 18,212 #FF00A3A3"), frame);
        c.exec("click 425 100");
        int picked = GlobalSettingsModule.menuColor.getValue();
        c.exec("drag 300 100", "drag 425 100", "release 425 100"); // through grey at the square's left edge
        assertEquals(picked, GlobalSettingsModule.menuColor.getValue());
        c.exec("click 380 172", "key R", "key ESCAPE");
        assertFalse(c.exec("press RIGHT_SHIFT", "tick", "release RIGHT_SHIFT").contains("screen ClickGuiScreen"));
        assertTrue(c.exec("press R", "tick").contains("screen ClickGuiScreen"));
    }

    @Test
    void indicatorAddsChosenItemAndHudShowsCountHeld() {
        Client c = Client.start();
        // 200x60: three rows a column, so the totem (item 11) is in the fourth column until the wheel turns down three notches.
        String list = c.exec("window 200 60", "menu", "click 380 70 right", "wait 300", "click 380 90", "scroll 20 20 -3", "frame");
        Matcher at = Pattern.compile("\"Totem Of Undying\" at (\\d+),(\\d+)").matcher(list);
        assertTrue(at.find() && at.group(1).equals("10"), list);
        String back = c.exec("click 20 " + at.group(2), "click 380 70", "key ESCAPE", "give 0 totem_of_undying 3", "give 5 totem_of_undying 2", "frame");
        assertTrue(back.contains("screen ClickGuiScreen") && back.contains("item \"minecraft:totem_of_undying\"") && back.contains("\"Totem Of Undying x5\""), back);
    }
}

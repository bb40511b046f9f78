// Stand-in for the host (Minecraft 1.21's DrawContext), not the real thing: records 2D drawing into the current frame.
package net.minecraft;

import java.util.List;
import org.joml.Vector3f;
import standin.Frame;

public class class_332 {
    private final class_4587 matrices = new class_4587();

    public class_332() {}

    private Frame.Vertex at(float x, float y, int color) {
        Vector3f v = matrices.method_23760().method_23761().transformPosition(x, y, 0, new Vector3f());
        return new Frame.Vertex(v.x, v.y, v.z, color);
    }

    public class_4587 method_51448() { return matrices; }

    public void method_25294(int x1, int y1, int x2, int y2, int color) { Frame.add(new Frame.Op("fill", null, color, List.of(at(x1, y1, color), at(x2, y2, color)))); }

    // Outline of the rectangle, as four one-pixel fills.
    public void method_49601(int x, int y, int width, int height, int color) {
        method_25294(x, y, x + width, y + 1, color);
        method_25294(x, y + height - 1, x + width, y + height, color);
        method_25294(x, y + 1, x + 1, y + height - 1, color);
        method_25294(x + width - 1, y + 1, x + width, y + height - 1, color);
    }

    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        Frame.add(new Frame.Op("text", text, color, List.of(at(x, y, color))));
        return x + renderer.method_1727(text);
    }

    public int method_25303(class_327 renderer, String text, int x, int y, int color) { return method_51433(renderer, text, x, y, color, true); }

    // A GUI sprite by id, e.g. minecraft:hud/crosshair.
    public void method_52706(class_2960 sprite, int x, int y, int width, int height) { Frame.add(new Frame.Op("sprite", sprite.toString(), 0, List.of(at(x, y, 0), at(x + width, y + height, 0)))); }

    public void method_51427(class_1799 stack, int x, int y) { Frame.add(new Frame.Op("item", stack.method_7909().toString(), 0, List.of(at(x, y, 0)))); }

    public void method_44379(int x1, int y1, int x2, int y2) { Frame.add(new Frame.Op("scissor", null, 0, List.of(at(x1, y1, 0), at(x2, y2, 0)))); }

    public void method_44380() { Frame.add(new Frame.Op("scissor-off", null, 0, List.of())); }
}

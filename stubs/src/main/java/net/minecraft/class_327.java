// Stand-in for the host (Minecraft 1.21's TextRenderer), not the real thing: 6 px per character, formatting codes take none.
package net.minecraft;

import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import standin.Frame;

public class class_327 {
    class_327() {}

    public int method_1727(String text) { return text.replaceAll("§.?", "").length() * 6; }

    public int method_27521(String text, float x, float y, int color, boolean shadow, Matrix4f matrix, class_4597 consumers, class_6415 layerType, int backgroundColor, int light) {
        Vector3f v = matrix.transformPosition(x, y, 0, new Vector3f());
        Frame.add(new Frame.Op("text", text, color, List.of(new Frame.Vertex(v.x, v.y, v.z, color))));
        return (int) x + method_1727(text);
    }

    public enum class_6415 {
        field_33994 // drawn through walls
    }
}

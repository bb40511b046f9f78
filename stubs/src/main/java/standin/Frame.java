// Stand-in for the host (Minecraft 1.21 client), not the real thing: what one frame drew, in the order drawn.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Frame {
    // A drawn point, after the matrix stack was applied; colour is ARGB.
    public record Vertex(float x, float y, float z, int color) {
        @Override public String toString() {
            return String.format(Locale.ROOT, "(%.2f, %.2f, %.2f #%08X)", x, y, z, color);
        }
    }

    // kind: section (text = world|hud|screen), fill (2 corners), text, shape (text = draw mode), item (text = item id), scissor, scissor-off.
    public record Op(String kind, String text, int color, List<Vertex> vertices) {
        @Override public String toString() {
            return kind + (text == null ? "" : " \"" + text + "\"") + (color == 0 ? "" : String.format(" #%08X", color)) + " " + vertices;
        }
    }

    private static Frame current = new Frame();
    private final List<Op> ops = new ArrayList<>();

    public static Frame begin() { return current = new Frame(); }

    public static Frame current() { return current; }

    public static void add(Op op) { current.ops.add(op); }

    public List<Op> ops() { return ops; }

    public static int argb(float r, float g, float b, float a) {
        return (Math.round(a * 255) & 0xFF) << 24 | (Math.round(r * 255) & 0xFF) << 16 | (Math.round(g * 255) & 0xFF) << 8 | (Math.round(b * 255) & 0xFF);
    }
}

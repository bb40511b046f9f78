// Stand-in for the host (Minecraft 1.21's VertexFormat), not the real thing: what each vertex holds, and the draw modes.
package net.minecraft;

public class class_293 {
    class_293() {}

    public enum class_5596 {
        field_29344("LINES"), field_29345("LINE_STRIP"), field_27381("TRIANGLE_FAN"), field_27382("QUADS");

        final String label;

        class_5596(String label) { this.label = label; }

        @Override public String toString() { return label; }
    }
}

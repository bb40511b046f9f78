// Stand-in for the host (Minecraft 1.21's BuiltBuffer), not the real thing: a finished shape ready to draw.
package net.minecraft;

import java.util.List;
import standin.Frame;

public final class class_9801 {
    final class_293.class_5596 mode;
    final List<Frame.Vertex> vertices;

    class_9801(class_293.class_5596 mode, List<Frame.Vertex> vertices) {
        this.mode = mode;
        this.vertices = vertices;
    }
}

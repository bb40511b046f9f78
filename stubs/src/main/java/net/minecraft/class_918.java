// Stand-in for the host (Minecraft 1.21's ItemRenderer), not the real thing: records an item drawn at the matrix origin.
package net.minecraft;

import java.util.List;
import org.joml.Vector3f;
import standin.Frame;

public class class_918 {
    class_918() {}

    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 consumers, class_638 world, int seed) {
        Vector3f v = matrices.method_23760().method_23761().transformPosition(0, 0, 0, new Vector3f());
        Frame.add(new Frame.Op("item", stack.method_7909().toString(), 0, List.of(new Frame.Vertex(v.x, v.y, v.z, 0))));
    }
}

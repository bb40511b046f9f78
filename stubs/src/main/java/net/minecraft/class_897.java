// Stand-in for the host (Minecraft 1.21's EntityRenderer), not the real thing: the entity's model op and its name label.
package net.minecraft;

import java.util.List;
import org.joml.Vector3f;
import standin.Frame;

public class class_897<T extends class_1297> {
    class_897() {}

    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 consumers, int light) {
        Frame.add(new Frame.Op("model", entity.method_5477().getString(), 0, List.of(at(matrices, 0))));
        if (method_3921(entity)) method_3926(entity, entity.method_5477(), matrices, consumers, light, tickDelta);
    }

    // Named living things other than the local player carry a label, unless invisible.
    protected boolean method_3921(T entity) { return entity instanceof class_1309 && entity != class_310.method_1551().field_1724 && !entity.method_5767(); }

    // The name, half a block above the head.
    protected void method_3926(T entity, class_2561 text, class_4587 matrices, class_4597 consumers, int light, float tickDelta) {
        Frame.add(new Frame.Op("label", text.getString(), -1, List.of(at(matrices, entity.method_17682() + 0.5f))));
    }

    private static Frame.Vertex at(class_4587 matrices, float y) {
        Vector3f v = matrices.method_23760().method_23761().transformPosition(0, y, 0, new Vector3f());
        return new Frame.Vertex(v.x, v.y, v.z, -1);
    }
}

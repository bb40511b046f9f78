// Stand-in for the host (Minecraft 1.21's LivingEntityRenderer), not the real thing: adds the held items (feature layers).
package net.minecraft;

import java.util.List;

public class class_922<T extends class_1309> extends class_897<T> {
    class_922() {}

    @Override public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 consumers, int light) { method_4054(entity, yaw, tickDelta, matrices, consumers, light); }

    // The feature layers (items in both hands) unless a spectator, then the model and label.
    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 consumers, int light) {
        class_310 mc = class_310.method_1551();
        if (!entity.method_7325()) {
            for (class_1799 stack : List.of(entity.method_6047(), entity.method_6079())) {
                if (!stack.method_7960()) mc.method_1480().method_23178(stack, class_811.field_4320, light, 0, matrices, consumers, mc.field_1687, entity.method_5628());
            }
        }
        super.method_3936(entity, yaw, tickDelta, matrices, consumers, light);
    }
}

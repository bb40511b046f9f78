// Stand-in for the host (Minecraft 1.21's WorldRenderer), not the real thing: sky, entities, world events, particles, weather; a box outline helper.
package net.minecraft;

import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import org.joml.Matrix4f;
import standin.Frame;

public final class class_761 {
    private final class_4604 frustum = new class_4604();

    class_761() {}

    // One world frame: sky, the entities in view (the player only in third person), Fabric's world events, particles, weather.
    public void method_22710(class_9779 tickCounter, boolean renderBlockOutline, class_4184 camera, class_757 gameRenderer, class_765 lightmap, Matrix4f positionMatrix, Matrix4f projectionMatrix) {
        class_310 mc = class_310.method_1551();
        float tickDelta = tickCounter.method_60637(false);
        class_243 c = camera.method_19326();
        WorldRenderContext context = new WorldRenderContext(new class_4587(), camera, tickCounter, class_4597.toFrame());
        method_3257(positionMatrix, projectionMatrix, tickDelta, camera, false, () -> {});
        for (class_1297 entity : mc.field_1687.method_18112()) {
            if (entity == mc.field_1724 && mc.field_1690.method_31044().method_31034()) continue;
            if (mc.method_1561().method_3950(entity, frustum, c.field_1352, c.field_1351, c.field_1350)) method_22977(entity, c.field_1352, c.field_1351, c.field_1350, tickDelta, context.matrixStack(), context.consumers());
        }
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(context);
        mc.field_1713.method_3049(lightmap, camera, tickDelta);
        method_22714(lightmap, tickDelta, c.field_1352, c.field_1351, c.field_1350);
        WorldRenderEvents.LAST.invoker().onLast(context);
    }

    private void method_22977(class_1297 entity, double cameraX, double cameraY, double cameraZ, float tickDelta, class_4587 matrices, class_4597 consumers) {
        double x = class_3532.method_16436(tickDelta, entity.field_6014, entity.method_23317());
        double y = class_3532.method_16436(tickDelta, entity.field_6036, entity.method_23318());
        double z = class_3532.method_16436(tickDelta, entity.field_5969, entity.method_23321());
        class_310.method_1551().method_1561().method_3954(entity, x - cameraX, y - cameraY, z - cameraZ, entity.method_36454(), tickDelta, matrices, consumers, class_765.field_32767);
    }

    public void method_3257(Matrix4f positionMatrix, Matrix4f projectionMatrix, float tickDelta, class_4184 camera, boolean thickFog, Runnable fogCallback) {
        Frame.add(new Frame.Op("sky", null, 0, List.of()));
    }

    // Rain (or snow) around the camera while it rains: 10 blocks out with Fancy graphics, 5 with Fast.
    private void method_22714(class_765 lightmap, float tickDelta, double cameraX, double cameraY, double cameraZ) {
        if (class_310.method_1551().field_1687.method_8430(tickDelta) > 0) Frame.add(new Frame.Op("weather", "radius " + (class_310.method_1517() ? 10 : 5), 0, List.of()));
    }

    // The twelve edges of the box as line pairs.
    public static void method_22982(class_4587 matrices, class_4588 consumer, class_238 box, float red, float green, float blue, float alpha) {
        Matrix4f m = matrices.method_23760().method_23761();
        double[][] c = {{box.field_1323, box.field_1320}, {box.field_1322, box.field_1325}, {box.field_1321, box.field_1324}};
        for (int corner = 0; corner < 8; corner++) {
            for (int axis = 0; axis < 3; axis++) {
                if ((corner >> axis & 1) != 0) continue;
                int other = corner | 1 << axis;
                for (int end : new int[] {corner, other}) {
                    consumer.method_22918(m, (float) c[0][end & 1], (float) c[1][end >> 1 & 1], (float) c[2][end >> 2 & 1]).method_22915(red, green, blue, alpha);
                }
            }
        }
    }
}

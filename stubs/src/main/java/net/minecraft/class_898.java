// Stand-in for the host (Minecraft 1.21's EntityRenderDispatcher), not the real thing: shares the game camera, picks and runs entity renderers.
package net.minecraft;

public class class_898 {
    public final class_4184 field_4686;

    private final class_897<class_1297> entityRenderer = new class_897<>();
    private final class_922<class_1309> livingRenderer = new class_922<>();

    class_898(class_4184 camera) { field_4686 = camera; }

    // Every entity is in range and in the (projection-free) frustum here.
    public <E extends class_1297> boolean method_3950(E entity, class_4604 frustum, double x, double y, double z) { return true; }

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T> method_3953(T entity) { return (class_897<? super T>) (entity instanceof class_1309 ? livingRenderer : entityRenderer); }

    // Draws the entity at x y z relative to the camera.
    public <E extends class_1297> void method_3954(E entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 consumers, int light) {
        matrices.method_22903();
        matrices.method_22904(x, y, z);
        method_3953(entity).method_3936(entity, yaw, tickDelta, matrices, consumers, light);
        matrices.method_22909();
    }
}

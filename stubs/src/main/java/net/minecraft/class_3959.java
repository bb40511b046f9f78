// Stand-in for the host (Minecraft 1.21's RaycastContext), not the real thing: the segment a world raycast walks.
package net.minecraft;

public class class_3959 {
    final class_243 start, end;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        this.start = start;
        this.end = end;
    }

    public enum class_3960 {
        field_17558 // collider shapes
    }

    public enum class_242 {
        field_1348 // fluids ignored
    }
}

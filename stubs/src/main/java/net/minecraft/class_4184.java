// Stand-in for the host (Minecraft 1.21's Camera), not the real thing: where the view is and where it looks.
package net.minecraft;

public class class_4184 {
    private class_243 pos = new class_243(0, 0, 0);
    private float yaw, pitch;

    class_4184() {}

    // Host: puts the camera at the entity's eyes, between its last and current tick by tickDelta.
    public void follow(class_1297 entity, float tickDelta) {
        pos = new class_243(class_3532.method_16436(tickDelta, entity.field_6014, entity.method_23317()),
                class_3532.method_16436(tickDelta, entity.field_6036, entity.method_23318()) + entity.eyeHeight,
                class_3532.method_16436(tickDelta, entity.field_5969, entity.method_23321()));
        yaw = entity.field_5982 + (entity.method_36454() - entity.field_5982) * tickDelta;
        pitch = entity.field_6004 + (entity.method_36455() - entity.field_6004) * tickDelta;
    }

    public class_243 method_19326() { return pos; }

    public float method_19329() { return pitch; }

    public float method_19330() { return yaw; }
}

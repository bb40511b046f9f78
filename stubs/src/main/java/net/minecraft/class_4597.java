// Stand-in for the host (Minecraft 1.21's VertexConsumerProvider), not the real thing: hands out a vertex consumer per render layer.
package net.minecraft;

@FunctionalInterface
public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    // Host: buffers that draw straight into the current frame, one shape per getBuffer call.
    static class_4597 toFrame() { return class_287::live; }
}

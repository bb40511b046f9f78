// Stand-in for the host (Minecraft 1.21's VertexConsumer), not the real thing: takes vertices one by one.
package net.minecraft;

import org.joml.Matrix4f;

public interface class_4588 {
    class_4588 method_22918(Matrix4f matrix, float x, float y, float z);

    class_4588 method_22915(float red, float green, float blue, float alpha);

    class_4588 method_60803(int light);
}

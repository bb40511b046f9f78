// Stand-in for the host (Minecraft 1.21's BufferBuilder), not the real thing: collects transformed, coloured vertices.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import standin.Frame;

public class class_287 implements class_4588 {
    private final class_293.class_5596 mode;
    private final List<Frame.Vertex> vertices;

    class_287(class_293.class_5596 mode, List<Frame.Vertex> vertices) {
        this.mode = mode;
        this.vertices = vertices;
    }

    // A buffer whose vertices go into the current frame as they come.
    static class_287 live(class_1921 layer) {
        List<Frame.Vertex> vertices = new ArrayList<>();
        Frame.add(new Frame.Op("shape", layer.mode.label, 0, vertices));
        return new class_287(layer.mode, vertices);
    }

    /**
     * Each vertex starts opaque white here, whereas the real builder throws if a vertex lacks its
     * colour.
     */
    @Override public class_287 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f v = matrix.transformPosition(x, y, z, new Vector3f());
        vertices.add(new Frame.Vertex(v.x, v.y, v.z, 0xFFFFFFFF));
        return this;
    }

    @Override public class_287 method_22915(float red, float green, float blue, float alpha) {
        Frame.Vertex v = vertices.remove(vertices.size() - 1);
        vertices.add(new Frame.Vertex(v.x(), v.y(), v.z(), Frame.argb(red, green, blue, alpha)));
        return this;
    }

    @Override public class_287 method_60803(int light) { return this; }

    public class_9801 method_60800() {
        if (vertices.isEmpty()) throw new IllegalStateException("BufferBuilder was empty");
        return new class_9801(mode, List.copyOf(vertices));
    }
}

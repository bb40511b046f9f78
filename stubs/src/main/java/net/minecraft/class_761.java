// Stand-in for the host (Minecraft 1.21's WorldRenderer), not the real thing: the box outline helper.
package net.minecraft;

import org.joml.Matrix4f;

public final class class_761 {
    private class_761() {}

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

// Stand-in for the host (Minecraft 1.21's TrackedPosition), not the real thing: where the server has an entity; relative moves count from it in 1/4096 block.
package net.minecraft;

public class class_7422 {
    private class_243 pos = new class_243(0, 0, 0);

    private static double withDelta(double at, long delta) { return (Math.round(at * 4096) + delta) / 4096.0; }

    public class_243 method_43489(long x, long y, long z) {
        return new class_243(withDelta(pos.field_1352, x), withDelta(pos.field_1351, y), withDelta(pos.field_1350, z));
    }

    public void method_43494(class_243 pos) { this.pos = pos; }
}

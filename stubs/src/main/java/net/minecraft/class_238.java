// Stand-in for the host (Minecraft 1.21's Box), not the real thing: an immutable axis-aligned box.
package net.minecraft;

public class class_238 {
    public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_1323 = Math.min(x1, x2);
        field_1322 = Math.min(y1, y2);
        field_1321 = Math.min(z1, z2);
        field_1320 = Math.max(x1, x2);
        field_1325 = Math.max(y1, y2);
        field_1324 = Math.max(z1, z2);
    }

    public class_238(class_2338 pos) {
        this(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1);
    }

    public class_238 method_1014(double v) { return new class_238(field_1323 - v, field_1322 - v, field_1321 - v, field_1320 + v, field_1325 + v, field_1324 + v); }

    public class_238 method_989(double x, double y, double z) { return new class_238(field_1323 + x, field_1322 + y, field_1321 + z, field_1320 + x, field_1325 + y, field_1324 + z); }

    public class_238 method_997(class_243 v) { return method_989(v.field_1352, v.field_1351, v.field_1350); }

    public class_238 method_991(class_238 o) {
        return new class_238(Math.min(field_1323, o.field_1323), Math.min(field_1322, o.field_1322), Math.min(field_1321, o.field_1321),
                Math.max(field_1320, o.field_1320), Math.max(field_1325, o.field_1325), Math.max(field_1324, o.field_1324));
    }

    public class_243 method_1005() { return new class_243((field_1323 + field_1320) / 2, (field_1322 + field_1325) / 2, (field_1321 + field_1324) / 2); }

    // min x, y, z then max x, y, z
    private double[] bounds() { return new double[] {field_1323, field_1322, field_1321, field_1320, field_1325, field_1324}; }

    boolean intersects(class_238 o) {
        return field_1323 < o.field_1320 && field_1320 > o.field_1323 && field_1322 < o.field_1325 && field_1325 > o.field_1322
                && field_1321 < o.field_1324 && field_1324 > o.field_1321;
    }

    class_238 stretch(double x, double y, double z) {
        return new class_238(field_1323 + Math.min(x, 0), field_1322 + Math.min(y, 0), field_1321 + Math.min(z, 0),
                field_1320 + Math.max(x, 0), field_1325 + Math.max(y, 0), field_1324 + Math.max(z, 0));
    }

    // How far the box 'mover' may travel by d along the axis (0 x, 1 y, 2 z) before it runs into this box.
    double collide(class_238 mover, int axis, double d) {
        double[] a = bounds(), b = mover.bounds();
        for (int i = 0; i < 3; i++) if (i != axis && (b[i + 3] <= a[i] + 1.0E-7 || b[i] >= a[i + 3] - 1.0E-7)) return d;
        if (d > 0 && b[axis + 3] <= a[axis] + 1.0E-7) return Math.min(d, a[axis] - b[axis + 3]);
        if (d < 0 && b[axis] >= a[axis + 3] - 1.0E-7) return Math.max(d, a[axis + 3] - b[axis]);
        return d;
    }

    // Where the segment from..to first enters this box: {fraction of the segment, axis entered through}, or null.
    double[] clip(class_243 from, class_243 to) {
        // Minecraft's Box.raycast returns the hit point as an Optional. This returns the fraction
        // of the segment and the axis it entered through instead, and a segment that starts inside
        // the box gives fraction 0.
        double[] a = bounds(), o = {from.field_1352, from.field_1351, from.field_1350};
        double[] d = {to.field_1352 - o[0], to.field_1351 - o[1], to.field_1350 - o[2]};
        double enter = Double.NEGATIVE_INFINITY, exit = Double.POSITIVE_INFINITY;
        int axis = 0;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) {
                if (o[i] < a[i] || o[i] > a[i + 3]) return null;
                continue;
            }
            double t1 = (a[i] - o[i]) / d[i], t2 = (a[i + 3] - o[i]) / d[i];
            if (t1 > t2) { double t = t1; t1 = t2; t2 = t; }
            if (t1 > enter) { enter = t1; axis = i; }
            exit = Math.min(exit, t2);
        }
        if (enter > exit || exit < 0 || enter > 1) return null;
        return new double[] {Math.max(enter, 0), axis};
    }
}

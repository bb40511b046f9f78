// Stand-in for the host (Minecraft 1.21's Vec3d), not the real thing: an immutable 3D vector.
package net.minecraft;

import java.util.Locale;

public class class_243 {
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    public class_243 method_1031(double dx, double dy, double dz) { return new class_243(field_1352 + dx, field_1351 + dy, field_1350 + dz); }

    public class_243 method_1019(class_243 v) { return method_1031(v.field_1352, v.field_1351, v.field_1350); }

    public class_243 method_1020(class_243 v) { return method_1031(-v.field_1352, -v.field_1351, -v.field_1350); }

    public class_243 method_1021(double f) { return new class_243(field_1352 * f, field_1351 * f, field_1350 * f); }

    public double method_1026(class_243 v) { return field_1352 * v.field_1352 + field_1351 * v.field_1351 + field_1350 * v.field_1350; }

    public double method_1022(class_243 v) { return Math.sqrt(v.method_1020(this).method_1026(v.method_1020(this))); }

    public class_243 method_1029() {
        double length = Math.sqrt(method_1026(this));
        return length < 1.0E-4 ? new class_243(0, 0, 0) : method_1021(1 / length);
    }

    // Rotation about the X axis by the angle in radians.
    public class_243 method_1037(float angle) {
        double c = Math.cos(angle), s = Math.sin(angle);
        return new class_243(field_1352, field_1351 * c + field_1350 * s, field_1350 * c - field_1351 * s);
    }

    // Rotation about the Y axis by the angle in radians.
    public class_243 method_1024(float angle) {
        double c = Math.cos(angle), s = Math.sin(angle);
        return new class_243(field_1352 * c + field_1350 * s, field_1351, field_1350 * c - field_1352 * s);
    }

    static String num(double d) { return String.format(Locale.ROOT, "%.2f", d); }

    /**
     * Minecraft's Vec3d prints each coordinate in full, but this stub rounds each one to two
     * decimals in Locale.ROOT, so 1.5 prints as 1.50.
     */
    @Override public String toString() { return "(" + num(field_1352) + ", " + num(field_1351) + ", " + num(field_1350) + ")"; }
}

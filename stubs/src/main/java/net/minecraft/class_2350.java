// Stand-in for the host (Minecraft 1.21's Direction), not the real thing: the six block faces, in the game's order.
package net.minecraft;

public enum class_2350 {
    field_11033("down", 0, -1, 0), field_11036("up", 0, 1, 0), field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1), field_11039("west", -1, 0, 0), field_11034("east", 1, 0, 0);

    private final String label;
    private final class_2382 vector;

    class_2350(String label, int x, int y, int z) {
        this.label = label;
        this.vector = new class_2382(x, y, z);
    }

    public class_2382 method_10163() { return vector; }

    public class_2350 method_10153() { return values()[ordinal() ^ 1]; }

    // The face the vector points through most.
    static class_2350 facing(double x, double y, double z) {
        double ax = Math.abs(x), ay = Math.abs(y), az = Math.abs(z);
        if (ax >= ay && ax >= az) return x > 0 ? field_11034 : field_11039;
        if (ay >= az) return y > 0 ? field_11036 : field_11033;
        return z > 0 ? field_11035 : field_11043;
    }

    // The face a ray moving by d along the axis (0 x, 1 y, 2 z) enters a block through.
    static class_2350 entered(int axis, double d) {
        return switch (axis) {
            case 0 -> d > 0 ? field_11039 : field_11034;
            case 1 -> d > 0 ? field_11033 : field_11036;
            default -> d > 0 ? field_11043 : field_11035;
        };
    }

    @Override public String toString() { return label; }
}

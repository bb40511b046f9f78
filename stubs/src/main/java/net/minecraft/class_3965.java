// Stand-in for the host (Minecraft 1.21's BlockHitResult), not the real thing: a ray hit on a block face, or a miss.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2350 side;
    private final class_2338 blockPos;
    private final boolean missed;

    public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) { this(pos, side, blockPos, insideBlock, false); }

    private class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock, boolean missed) {
        super(pos);
        this.side = side;
        this.blockPos = blockPos;
        this.missed = missed;
    }

    static class_3965 miss(class_243 pos, class_2350 side) { return new class_3965(pos, side, class_2338.floor(pos.field_1352, pos.field_1351, pos.field_1350), false, true); }

    @Override public class_240 method_17783() { return missed ? class_240.field_1333 : class_240.field_1332; }

    public class_2338 method_17777() { return blockPos; }

    class_2350 side() { return side; }

    @Override public String toString() { return missed ? "miss" : "block " + blockPos + " " + side; }
}

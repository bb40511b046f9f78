// Stand-in for the host (Minecraft 1.21's BlockItem), not the real thing: an item that places a block.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(String id, class_2248 block) {
        super(id);
        this.block = block;
    }

    class_2248 block() { return block; }
}

// Stand-in for the host (Minecraft 1.21's BedBlockEntity), not the real thing: the block entity of each bed half.
package net.minecraft;

public class class_2587 extends class_2586 {
    class_2587(class_2338 pos) { super(pos); }
}

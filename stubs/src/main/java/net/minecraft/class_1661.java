// Stand-in for the host (Minecraft 1.21's PlayerInventory), not the real thing: 36 slots (0-8 hotbar), armor 36-39 (feet..head), off hand 40.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1799[] stacks = new class_1799[41];
    public int field_7545; // selected hotbar slot

    class_1661() { Arrays.fill(stacks, class_1799.EMPTY); }

    public int method_5439() { return stacks.length; }

    public class_1799 method_5438(int slot) { return slot >= 0 && slot < stacks.length ? stacks[slot] : class_1799.EMPTY; }

    public void setStack(int slot, class_1799 stack) { stacks[slot] = stack; }

    public void method_7377(class_1661 other) {
        for (int i = 0; i < stacks.length; i++) stacks[i] = other.stacks[i].copy();
        field_7545 = other.field_7545;
    }
}

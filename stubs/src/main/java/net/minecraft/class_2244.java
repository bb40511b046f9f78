// Stand-in for the host (Minecraft 1.21's BedBlock), not the real thing: a bed, two blocks long.
package net.minecraft;

public class class_2244 extends class_2248 {
    public static final class_2769<class_2742> field_9967 = new class_2769<>("part");
    public static final class_2769<class_2350> field_11177 = new class_2769<>("facing");

    public class_2244(String id) { super(id); }
}

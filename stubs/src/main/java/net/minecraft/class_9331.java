// Stand-in for the host (Minecraft 1.21's ComponentType), not the real thing: the kind of a data component an item stack holds.
package net.minecraft;

public interface class_9331<T> {
}

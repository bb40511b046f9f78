// Stand-in for the host (Minecraft 1.21's Packet), not the real thing: a network message; toString tells its kind and fields.
package net.minecraft;

public interface class_2596<T> {
}

// Stand-in for the host (Minecraft 1.21's PacketListener), not the real thing: what handles received packets.
package net.minecraft;

public interface class_2547 {
}

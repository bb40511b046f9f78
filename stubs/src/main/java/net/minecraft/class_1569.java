// Stand-in for the host (Minecraft 1.21's Monster), not the real thing: marks hostile mobs.
package net.minecraft;

public interface class_1569 {
}

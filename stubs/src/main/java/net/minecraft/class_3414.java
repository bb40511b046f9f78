// Stand-in for the host (Minecraft 1.21's SoundEvent), not the real thing: a sound, known by its registry entry.
package net.minecraft;

public final class class_3414 {
    class_3414() {}
}

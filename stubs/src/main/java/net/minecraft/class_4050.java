// Stand-in for the host (Minecraft 1.21's EntityPose), not the real thing: an entity's body pose.
package net.minecraft;

public enum class_4050 {
    field_18076 // standing
}

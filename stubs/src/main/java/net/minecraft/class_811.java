// Stand-in for the host (Minecraft 1.21's ModelTransformationMode), not the real thing: how an item model is posed.
package net.minecraft;

public enum class_811 {
    field_4317, // as in a GUI slot
    field_4320 // held in the right hand, seen from outside
}

// Stand-in for the host (Minecraft 1.21's Perspective), not the real thing: first or third person.
package net.minecraft;

public enum class_5498 {
    field_26664, // first person
    field_26665; // third person, from behind

    public boolean method_31034() { return this == field_26664; }
}

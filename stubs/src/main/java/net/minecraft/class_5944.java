// Stand-in for the host (Minecraft 1.21's ShaderProgram), not the real thing: a shader, by name.
package net.minecraft;

public class class_5944 {
    private final String name;

    class_5944(String name) { this.name = name; }

    @Override public String toString() { return name; }
}

// Stand-in for the host (Minecraft 1.21's SimpleOption), not the real thing: one option value.
package net.minecraft;

public final class class_7172<T> {
    private T value;

    class_7172(T value) { this.value = value; }

    public T method_41753() { return value; }

    public void setValue(T value) { this.value = value; }
}

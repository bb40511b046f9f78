// Stand-in for the host (Minecraft 1.21's RegistryEntry), not the real thing: a registered value with its key.
package net.minecraft;

import java.util.Optional;

public final class class_6880<T> {
    private final class_5321<T> key;
    private final T value;

    class_6880(String id, T value) {
        this.key = new class_5321<>(new class_2960(id));
        this.value = value;
    }

    T value() { return value; }

    public Optional<class_5321<T>> method_40230() { return Optional.of(key); }

    @Override public String toString() { return key.method_29177().toString(); }
}

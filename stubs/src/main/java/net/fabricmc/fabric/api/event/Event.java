// Stand-in for the host (Fabric API), not the real thing: listeners of one event and the invoker that calls them all.
package net.fabricmc.fabric.api.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> listeners = new CopyOnWriteArrayList<>();
    private final T invoker;

    public Event(Function<List<T>, T> invokerOf) { invoker = invokerOf.apply(listeners); }

    public void register(T listener) { listeners.add(listener); }

    // Host: drops every listener, for a fresh client that loads the mods again.
    public void clear() { listeners.clear(); }

    public T invoker() { return invoker; }
}

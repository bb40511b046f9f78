package com.example.aidapremium.manager;

import com.example.aidapremium.module.combat.BacktrackModule;
import net.minecraft.class_243;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

/**
 * Holds back the position packets (absolute and relative moves) of the entities BacktrackModule names,
 * and applies each one, in order, once it is older than the module's Max Delay, or at once on clear().
 */
public class BacktrackPacketHandler {
    public static final BacktrackPacketHandler INSTANCE = new BacktrackPacketHandler();

    private record Held(int entityId, class_243 pos, long time, Runnable apply) {}

    private final Deque<Held> held = new ArrayDeque<>();

    /** Keeps the packet back when Backtrack names its entity; returns false if it was not held. */
    public synchronized boolean hold(int entityId, class_243 pos, Runnable apply) {
        BacktrackModule module = BacktrackModule.INSTANCE;
        if (module == null || !module.shouldBacktrack(entityId)) return false;
        held.addLast(new Held(entityId, pos, System.currentTimeMillis(), apply));
        return true;
    }

    public synchronized void onTick() {
        long delay = BacktrackModule.INSTANCE == null ? 0 : (long) BacktrackModule.INSTANCE.maxDelay.getValue();
        long now = System.currentTimeMillis();
        while (!held.isEmpty() && now - held.peekFirst().time() >= delay) held.pollFirst().apply().run();
    }

    /** The newest held-back position of the entity, or null when none is held. */
    public synchronized class_243 getRealPos(int entityId) {
        Iterator<Held> it = held.descendingIterator();
        while (it.hasNext()) {
            Held h = it.next();
            if (h.entityId() == entityId) return h.pos();
        }
        return null;
    }

    public synchronized void clear() {
        while (!held.isEmpty()) held.pollFirst().apply().run();
    }
}

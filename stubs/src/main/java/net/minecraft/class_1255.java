// Stand-in for the host (Minecraft 1.21's ThreadExecutor), not the real thing: the thread that owns the client's work.
package net.minecraft;

public abstract class class_1255 {
    private final Thread thread = Thread.currentThread();

    public boolean method_18854() { return Thread.currentThread() == thread; }
}

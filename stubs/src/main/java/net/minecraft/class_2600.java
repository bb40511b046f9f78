// Stand-in for the host (Minecraft 1.21's NetworkThreadUtils), not the real thing: hands a received packet over to the main thread.
package net.minecraft;

public final class class_2600 {
    private class_2600() {}

    // On the main thread it returns at once; off it the game queues the packet for the main thread and throws, so the
    // handler stops there. The stand-in's packets arrive on the main thread; off it, it only throws.
    public static void method_11074(class_2596<?> packet, class_2547 listener, class_1255 engine) {
        if (!engine.method_18854()) throw new IllegalStateException("packet off the main thread: " + packet);
    }
}

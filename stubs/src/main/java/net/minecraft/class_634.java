// Stand-in for the host (Minecraft 1.21's ClientPlayNetworkHandler), not the real thing: records what the client sends.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import standin.Events;

public class class_634 {
    private final List<class_2596<?>> sent = new ArrayList<>();

    class_634() {}

    // Host: every packet sent so far, oldest first (clear it between checks).
    public List<class_2596<?>> sent() { return sent; }

    public void method_52787(class_2596<?> packet) {
        sent.add(packet);
        Events.log("packet " + packet);
    }

    public void method_45729(String message) { Events.log("chat sent: " + message); }
}

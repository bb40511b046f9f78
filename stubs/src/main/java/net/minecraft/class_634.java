// Stand-in for the host (Minecraft 1.21's ClientPlayNetworkHandler), not the real thing: records what the client sends, applies what it receives.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import standin.Events;

public class class_634 implements class_2547 {
    private final List<class_2596<?>> sent = new ArrayList<>();

    class_634() {}

    // Host: every packet sent so far, oldest first (clear it between checks).
    public List<class_2596<?>> sent() { return sent; }

    public void method_52787(class_2596<?> packet) {
        sent.add(packet);
        Events.log("packet " + packet);
    }

    public void method_45729(String message) { Events.log("chat sent: " + message); }

    private static class_1297 entity(int id) { return class_310.method_1551().field_1687.method_8469(id); }

    // Receive: an entity's new motion. Each handler begins with the hand-over to the main thread.
    public void method_11132(class_2743 packet) {
        class_2600.method_11074(packet, this, class_310.method_1551());
        class_1297 entity = entity(packet.method_11818());
        if (entity != null) entity.method_5750(packet.method_11815(), packet.method_11816(), packet.method_11819());
    }

    // Receive: an entity took damage (the stand-in's packet carries the amount).
    public void method_49034(class_8143 packet) {
        class_2600.method_11074(packet, this, class_310.method_1551());
        if (entity(packet.comp_1267()) instanceof class_1309 living) living.hurt(packet.amount());
    }

    // Receive: an entity moved to x y z: its tracked position now, the entity itself in its next tick.
    public void method_11086(class_2777 packet) {
        class_2600.method_11074(packet, this, class_310.method_1551());
        class_1297 entity = entity(packet.method_11916());
        if (entity == null) return;
        class_243 pos = new class_243(packet.method_11917(), packet.method_11919(), packet.method_11918());
        entity.method_43389().method_43494(pos);
        entity.receive(pos);
    }

    // Receive: an entity moved by a delta from its tracked position.
    public void method_11155(class_2684 packet) {
        class_2600.method_11074(packet, this, class_310.method_1551());
        class_1297 entity = packet.method_11645(class_310.method_1551().field_1687);
        if (entity == null || !packet.method_22826()) return;
        class_243 pos = entity.method_43389().method_43489(packet.method_36150(), packet.method_36151(), packet.method_36152());
        entity.method_43389().method_43494(pos);
        entity.receive(pos);
    }

    // Receive: an entity event; 35 is a totem of undying saving the entity.
    public void method_11148(class_2663 packet) {
        class_2600.method_11074(packet, this, class_310.method_1551());
        class_1297 entity = packet.method_11469(class_310.method_1551().field_1687);
        if (entity == null) return;
        if (packet.method_11470() == 35) Events.log("totem pop " + entity.method_5477().getString());
        else entity.method_5711(packet.method_11470());
    }
}

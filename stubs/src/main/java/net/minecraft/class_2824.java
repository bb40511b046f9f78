// Stand-in for the host (Minecraft 1.21's PlayerInteractEntityC2SPacket), not the real thing: an attack on an entity.
package net.minecraft;

public class class_2824 implements class_2596<Object> {
    private final int entityId;
    private final boolean sneaking;

    class_2824(int entityId, boolean sneaking) {
        this.entityId = entityId;
        this.sneaking = sneaking;
    }

    @Override public String toString() { return "PlayerInteractEntity attack id=" + entityId + " sneaking=" + sneaking; }
}

// Stand-in for the host (Minecraft 1.21's EntityDamageS2CPacket), not the real thing: an entity took damage (the amount is the stand-in's).
package net.minecraft;

public class class_8143 implements class_2596<Object> {
    private final int entityId;
    private final float amount;

    public class_8143(int entityId, float amount) {
        this.entityId = entityId;
        this.amount = amount;
    }

    public int comp_1267() { return entityId; }

    public float amount() { return amount; }

    @Override public String toString() { return "EntityDamage id=" + entityId + " amount=" + amount; }
}

// Stand-in for the host (Minecraft 1.21's EntityStatusS2CPacket), not the real thing: an entity event (35 = a totem saved it).
package net.minecraft;

public class class_2663 implements class_2596<Object> {
    private final int id;
    private final byte status;

    public class_2663(class_1297 entity, byte status) {
        this.id = entity.method_5628();
        this.status = status;
    }

    public class_1297 method_11469(class_638 world) { return world.method_8469(id); }

    public byte method_11470() { return status; }

    @Override public String toString() { return "EntityStatus id=" + id + " status=" + status; }
}

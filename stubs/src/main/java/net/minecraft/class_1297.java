// Stand-in for the host (Minecraft 1.21's Entity), not the real thing: position, rotation, motion and box of a thing in the world.
package net.minecraft;

import java.util.List;

public class class_1297 {
    private static int nextId = 1;
    private final int id = nextId++;
    private final String name;
    private final float width, height;
    float eyeHeight;
    class_638 world;
    class_5529 removal;
    private double x, y, z;
    public double field_6014, field_6036, field_5969; // last tick's position
    public double field_6038, field_5971, field_5989; // last rendered position
    private float yaw, pitch;
    public float field_5982, field_6004; // last tick's yaw and pitch
    private class_243 velocity = new class_243(0, 0, 0);
    private final class_7422 trackedPosition = new class_7422();
    private class_243 received; // a position from the server, taken up in the next tick
    boolean onGround;
    public float field_6017; // fall distance
    public boolean field_5976; // horizontal collision
    public boolean field_5960; // no clip
    private boolean invisible, sprinting;

    public class_1297(String name, float width, float height) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.eyeHeight = height * 0.85f;
    }

    // Host: places the entity, with no movement since the last tick.
    public void at(double x, double y, double z) {
        method_23327(x, y, z);
        trackedPosition.method_43494(new class_243(x, y, z));
        field_6014 = field_6038 = x;
        field_6036 = field_5971 = y;
        field_5969 = field_5989 = z;
    }

    // Host: turns the entity, with no turning since the last tick.
    public void face(float yaw, float pitch) {
        field_5982 = this.yaw = yaw;
        field_6004 = this.pitch = pitch;
    }

    public void setInvisible(boolean invisible) { this.invisible = invisible; }

    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }

    // Host: the position a packet from the server moves the entity to, in its next tick.
    void receive(class_243 pos) { received = pos; }

    // Host: one game tick; the last position and rotation become the current ones, then a received position is taken up.
    public void tick() {
        field_6014 = field_6038 = x;
        field_6036 = field_5971 = y;
        field_5969 = field_5989 = z;
        field_5982 = yaw;
        field_6004 = pitch;
        if (received != null) method_23327(received.field_1352, received.field_1351, received.field_1350);
        received = null;
    }

    // Moves by the offset, stopped by solid blocks unless no-clip; sets ground, collision and fall distance.
    void move(double dx, double dy, double dz) {
        if (field_5960 || world == null) {
            method_23327(x + dx, y + dy, z + dz);
            return;
        }
        class_238 box = method_5829();
        List<class_238> walls = world.solidBoxes(box.stretch(dx, dy, dz));
        double wantX = dx, wantY = dy, wantZ = dz;
        for (class_238 wall : walls) dy = wall.collide(box, 1, dy);
        box = box.method_989(0, dy, 0);
        for (class_238 wall : walls) dx = wall.collide(box, 0, dx);
        box = box.method_989(dx, 0, 0);
        for (class_238 wall : walls) dz = wall.collide(box, 2, dz);
        method_23327(x + dx, y + dy, z + dz);
        field_5976 = dx != wantX || dz != wantZ;
        onGround = wantY < 0 && dy != wantY;
        if (onGround) field_6017 = 0;
        else if (dy < 0) field_6017 -= (float) dy;
        velocity = new class_243(dx != wantX ? 0 : velocity.field_1352, dy != wantY ? 0 : velocity.field_1351, dz != wantZ ? 0 : velocity.field_1350);
    }

    // How fast the block below lets the entity walk: soul sand slows to 0.4.
    protected float method_23326() {
        return world != null && world.method_8320(class_2338.floor(x, y - 0.5000001, z)).method_26204().id.equals("minecraft:soul_sand") ? 0.4f : 1.0f;
    }

    String blockInside() { return world == null ? "minecraft:air" : world.method_8320(method_24515()).method_26204().id; }

    public int method_5628() { return id; }

    public class_2561 method_5477() { return class_2561.method_43470(name); }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public class_243 method_19538() { return new class_243(x, y, z); }

    public class_7422 method_43389() { return trackedPosition; }

    public void method_23327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23320() { return y + eyeHeight; }

    public class_243 method_33571() { return new class_243(x, method_23320(), z); }

    public float method_18381(class_4050 pose) { return eyeHeight; }

    public class_4050 method_18376() { return class_4050.field_18076; }

    public float method_17682() { return height; }

    public class_238 method_5829() { return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }

    public class_2338 method_24515() { return class_2338.floor(x, y, z); }

    public class_1923 method_31476() { return new class_1923((int) Math.floor(x) >> 4, (int) Math.floor(z) >> 4); }

    public float method_36454() { return yaw; }

    public float method_36455() { return pitch; }

    public void method_36456(float yaw) { this.yaw = yaw; }

    public void method_36457(float pitch) { this.pitch = pitch; }

    private static class_243 direction(float pitch, float yaw) {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    // Look vector, turned between last tick and now by tickDelta.
    public class_243 method_5828(float tickDelta) {
        return direction(field_6004 + (pitch - field_6004) * tickDelta, field_5982 + (yaw - field_5982) * tickDelta);
    }

    public class_243 method_5663() { return direction(pitch, yaw); }

    public class_243 method_18798() { return velocity; }

    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }

    // The motion a velocity packet sets.
    public void method_5750(double x, double y, double z) { method_18800(x, y, z); }

    // An entity event from the server; the stand-in's entities react to none.
    public void method_5711(byte status) {}

    public boolean method_7325() { return false; }

    public boolean method_24828() { return onGround; }

    public float method_5739(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public boolean method_31481() { return removal != null; }

    public boolean method_5805() { return !method_31481(); }

    public boolean method_5767() { return invisible; }

    public boolean method_5624() { return sprinting; }

    public boolean method_5799() { return blockInside().equals("minecraft:water"); }

    public boolean method_5771() { return blockInside().equals("minecraft:lava"); }

    // Copies place, turn and motion of the other entity.
    public void method_5878(class_1297 other) {
        at(other.x, other.y, other.z);
        field_6014 = other.field_6014;
        field_6036 = other.field_6036;
        field_5969 = other.field_5969;
        face(other.yaw, other.pitch);
        velocity = other.velocity;
        onGround = other.onGround;
        field_6017 = other.field_6017;
    }

    @Override public String toString() { return name + " #" + id + " at " + method_19538(); }

    public enum class_5529 {
        field_26999 // discarded
    }
}

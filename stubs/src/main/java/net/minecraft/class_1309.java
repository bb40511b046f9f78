// Stand-in for the host (Minecraft 1.21's LivingEntity), not the real thing: health, hurt time, jumping, held items.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import standin.Events;

public class class_1309 extends class_1297 {
    private float health = 20, maxHealth = 20, absorption;
    public int field_6235, field_6254; // hurt time, max hurt time
    private int field_6228; // jump cooldown
    public float field_6241, field_6283; // head yaw, body yaw
    public boolean field_6252; // hand swinging
    public int field_6279; // hand swing ticks
    public float field_6229, field_6251; // hand swing progress: last tick's, this tick's
    private class_1268 activeHand;
    private int useTicks;
    final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private final Map<Integer, class_1799> equipment = new HashMap<>();

    public class_1309(String name, float width, float height) { super(name, width, height); }

    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, maxHealth)); }

    public void setMaxHealth(float maxHealth) {
        this.maxHealth = maxHealth;
        setHealth(health);
    }

    public void setAbsorption(float absorption) { this.absorption = absorption; }

    // Host: takes damage the way the server would report it: less health and a fresh hurt animation.
    public void hurt(float amount) {
        setHealth(health - amount);
        field_6235 = field_6254 = 10;
    }

    // Host: jumps when on the ground and the jump cooldown is over, then starts the cooldown.
    public boolean tryJump() {
        if (!onGround || field_6228 > 0) return false;
        method_6043();
        field_6228 = 10;
        return true;
    }

    // Host: the jump key is up: the cooldown clears, as the game does when not jumping.
    void stopJumping() { field_6228 = 0; }

    // Host: starts (or with null stops) using the item in the hand.
    public void setUsing(class_1268 hand) {
        activeHand = hand;
        useTicks = 0;
    }

    // Host: puts the stack in the hand.
    public void hold(class_1268 hand, class_1799 stack) { setEquipped(slotOf(hand), stack); }

    int slotOf(class_1268 hand) { return hand == class_1268.field_5808 ? 0 : 40; }

    class_1799 equipped(int slot) { return equipment.getOrDefault(slot, class_1799.EMPTY); }

    void setEquipped(int slot, class_1799 stack) { equipment.put(slot, stack); }

    @Override public void tick() {
        field_6229 = field_6251;
        super.tick();
        if (field_6235 > 0) field_6235--;
        if (field_6228 > 0) field_6228--;
        if (activeHand != null) useTicks++;
        method_6119();
    }

    // Starts a hand swing.
    public void method_6104(class_1268 hand) {
        field_6279 = -1;
        field_6252 = true;
    }

    // The swing lasts getHandSwingDuration ticks; its progress is the ticks over that.
    protected void method_6119() {
        int duration = method_6028();
        if (field_6252 && ++field_6279 >= duration) {
            field_6279 = 0;
            field_6252 = false;
        }
        field_6251 = (float) field_6279 / duration;
    }

    // The swing progress between the last tick and this one.
    public float method_6055(float tickDelta) {
        float d = field_6251 - field_6229;
        return field_6229 + (d < 0 ? d + 1 : d) * tickDelta;
    }

    private int method_6028() { return 6; }

    public float method_6032() { return health; }

    public float method_6063() { return maxHealth; }

    public float method_6067() { return absorption; }

    public boolean method_29504() { return health <= 0; }

    @Override public boolean method_5805() { return super.method_5805() && !method_29504(); }

    public void method_6043() {
        class_243 v = method_18798();
        double boost = method_5624() ? 0.2 : 0, yawRad = Math.toRadians(method_36454());
        method_18800(v.field_1352 - Math.sin(yawRad) * boost, 0.42, v.field_1350 + Math.cos(yawRad) * boost);
        Events.log("jump " + method_5477().getString());
    }

    public class_1799 method_6047() { return equipped(slotOf(class_1268.field_5808)); }

    public class_1799 method_6079() { return equipped(slotOf(class_1268.field_5810)); }

    public class_1799 method_6118(class_1304 slot) { return equipped(slot.inventorySlot); }

    public class_1799 method_6030() { return activeHand == null ? class_1799.EMPTY : equipped(slotOf(activeHand)); }

    public boolean method_6115() { return activeHand != null; }

    public int method_6048() { return activeHand == null ? 0 : useTicks; }

    public boolean method_6039() { return method_6115() && method_6030().method_31574(class_1802.field_8255); }

    public boolean method_6101() {
        String block = blockInside();
        return block.equals("minecraft:ladder") || block.equals("minecraft:vine") || block.equals("minecraft:scaffolding");
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.get(attribute); }
}

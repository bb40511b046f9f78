// Stand-in for the host (Minecraft 1.21's PlayerEntity), not the real thing: profile, inventory, abilities, attack cooldown.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import standin.Events;

public class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    private int ticksSinceAttack = 100;

    class_1657(class_638 world, GameProfile profile) {
        super(profile.getName(), 0.6f, 1.8f);
        this.world = world;
        this.profile = profile;
        eyeHeight = 1.62f;
        attributes.put(class_5134.field_47759, new class_1324(class_5134.field_47759.value().defaultValue));
    }

    @Override int slotOf(class_1268 hand) { return hand == class_1268.field_5808 ? inventory.field_7545 : 40; }

    @Override class_1799 equipped(int slot) { return inventory.method_5438(slot); }

    @Override void setEquipped(int slot, class_1799 stack) { inventory.setStack(slot, stack); }

    void resetAttackCooldown() { ticksSinceAttack = 0; }

    // Whether the player keeps to block edges: the local player sneaking on foot.
    protected boolean method_21825() {
        class_310 mc = class_310.method_1551();
        return this == mc.field_1724 && mc.field_1690.field_1832.method_1434() && !abilities.field_7479;
    }

    // On the ground while keeping to edges, a step that would leave the floor below is shortened, as sneaking does.
    @Override void move(double dx, double dy, double dz) {
        if (onGround && dy <= 0 && method_21825()) {
            while (dx != 0 && floorless(dx, 0)) dx = shorter(dx);
            while (dz != 0 && floorless(0, dz)) dz = shorter(dz);
            while (dx != 0 && dz != 0 && floorless(dx, dz)) {
                dx = shorter(dx);
                dz = shorter(dz);
            }
        }
        super.move(dx, dy, dz);
    }

    // Shrunk by the collision tolerance, so a floor only touched at its edge is no floor, as the collision sees it.
    private boolean floorless(double dx, double dz) { return world.solidBoxes(method_5829().method_1014(-1.0E-7).method_989(dx, -0.6, dz)).isEmpty(); }

    private static double shorter(double d) { return Math.abs(d) <= 0.05 ? 0 : d - Math.signum(d) * 0.05; }

    public double method_55755() { return method_5996(class_5134.field_47759).method_6201(); }

    @Override public void tick() {
        super.tick();
        ticksSinceAttack++;
    }

    public GameProfile method_7334() { return profile; }

    public class_1661 method_31548() { return inventory; }

    public class_1656 method_31549() { return abilities; }

    // 0 right after an attack, 1 once the cooldown (20 / attack speed ticks: 5 bare-handed, 12.5 with a sword) has passed.
    public float method_7261(float baseTime) { return class_3532.method_15363((ticksSinceAttack + baseTime) / (20 / attackSpeed(method_6047().method_7909())), 0.0f, 1.0f); }

    // Hits a second with the item: swords 1.6, axes 0.8 (wooden, stone), 0.9 (iron) or 1, the mace 0.6, the trident 1.1, anything else 4.
    private static float attackSpeed(class_1792 item) {
        String id = item.toString();
        if (item instanceof class_1829) return 1.6f;
        if (item instanceof class_1743) return id.contains("wooden") || id.contains("stone") ? 0.8f : id.contains("iron") ? 0.9f : 1f;
        return item == class_1802.field_49814 ? 0.6f : item instanceof class_1835 ? 1.1f : 4f;
    }

    public void method_7353(class_2561 message, boolean overlay) { Events.log((overlay ? "overlay shown: " : "chat shown: ") + message.getString()); }
}

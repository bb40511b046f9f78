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

    @Override public void tick() {
        super.tick();
        ticksSinceAttack++;
    }

    public GameProfile method_7334() { return profile; }

    public class_1661 method_31548() { return inventory; }

    public class_1656 method_31549() { return abilities; }

    // 0 right after an attack, 1 once the cooldown (5 ticks, attack speed 4) has passed.
    public float method_7261(float baseTime) { return class_3532.method_15363((ticksSinceAttack + baseTime) / 5.0f, 0.0f, 1.0f); }

    public void method_7353(class_2561 message, boolean overlay) { Events.log((overlay ? "overlay shown: " : "chat shown: ") + message.getString()); }
}

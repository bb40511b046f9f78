package com.example.aidapremium.mixin;

import com.example.aidapremium.module.combat.BacktrackModule;
import com.example.aidapremium.module.combat.WTapModule;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_636;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// The local player's attack: WTap resets sprint, an attacked player becomes Backtrack's target.
@Mixin(value = class_636.class, remap = false)
public abstract class ClientPlayerInteractionManagerMixin {
    @Inject(method = "method_2918(Lnet/minecraft/class_1657;Lnet/minecraft/class_1297;)V", at = @At("HEAD"))
    private void attack(class_1657 player, class_1297 target, CallbackInfo ci) {
        if (player != class_310.method_1551().field_1724) return;
        if (WTapModule.INSTANCE != null) WTapModule.INSTANCE.onAttack();
        if (target instanceof class_1657 attacked && BacktrackModule.INSTANCE != null) BacktrackModule.INSTANCE.setTarget(attacked);
    }
}

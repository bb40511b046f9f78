package com.example.aidapremium.mixin;

import com.example.aidapremium.module.movement.NoSlowdownModule;
import net.minecraft.class_1297;
import net.minecraft.class_310;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// NoSlowdown: soul sand (any slowing block) leaves the local player's speed alone.
@Mixin(value = class_1297.class, remap = false)
public abstract class EntityMixin {
    @Inject(method = "method_23326()F", at = @At("HEAD"), cancellable = true)
    private void blockSlowdown(CallbackInfoReturnable<Float> cir) {
        NoSlowdownModule m = NoSlowdownModule.INSTANCE;
        if (m != null && m.isEnabled() && (Object) this == class_310.method_1551().field_1724) cir.setReturnValue(1.0f);
    }
}

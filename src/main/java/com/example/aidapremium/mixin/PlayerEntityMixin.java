package com.example.aidapremium.mixin;

import com.example.aidapremium.GlobalState;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// SafeWalk keeps the local player to block edges as sneaking does; Reach sets its entity interaction range.
@Mixin(value = class_1657.class, remap = false)
public abstract class PlayerEntityMixin {
    @Inject(method = "method_21825()Z", at = @At("HEAD"), cancellable = true)
    private void safeWalk(CallbackInfoReturnable<Boolean> cir) {
        if (GlobalState.safeWalkActive && (Object) this == class_310.method_1551().field_1724) cir.setReturnValue(true);
    }

    @Inject(method = "method_55755()D", at = @At("HEAD"), cancellable = true)
    private void reach(CallbackInfoReturnable<Double> cir) {
        if (GlobalState.reachActive && (Object) this == class_310.method_1551().field_1724) cir.setReturnValue(GlobalState.reachDistance);
    }
}

package com.example.aidapremium.mixin;

import com.example.aidapremium.GlobalState;
import net.minecraft.class_329;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Crosshair: the vanilla crosshair is not drawn while the module draws its own.
@Mixin(value = class_329.class, remap = false)
public abstract class InGameHudMixin {
    @Inject(method = "method_1736(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V", at = @At("HEAD"), cancellable = true)
    private void crosshair(CallbackInfo ci) {
        if (GlobalState.crosshairActive) ci.cancel();
    }
}

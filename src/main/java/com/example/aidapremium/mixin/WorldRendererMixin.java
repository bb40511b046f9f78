package com.example.aidapremium.mixin;

import com.example.aidapremium.module.render.RenderOptimizerModule;
import net.minecraft.class_761;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// RenderOptimizer: No Sky and No Weather.
@Mixin(value = class_761.class, remap = false)
public abstract class WorldRendererMixin {
    @Inject(method = "method_3257(Lorg/joml/Matrix4f;Lorg/joml/Matrix4f;FLnet/minecraft/class_4184;ZLjava/lang/Runnable;)V", at = @At("HEAD"), cancellable = true)
    private void sky(CallbackInfo ci) {
        RenderOptimizerModule m = RenderOptimizerModule.INSTANCE;
        if (m != null && m.isEnabled() && m.noSky.isEnabled()) ci.cancel();
    }

    @Inject(method = "method_22714(Lnet/minecraft/class_765;FDDD)V", at = @At("HEAD"), cancellable = true)
    private void weather(CallbackInfo ci) {
        RenderOptimizerModule m = RenderOptimizerModule.INSTANCE;
        if (m != null && m.isEnabled() && m.noWeather.isEnabled()) ci.cancel();
    }
}

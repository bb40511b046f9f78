package com.example.aidapremium.mixin;

import com.example.aidapremium.module.render.RenderOptimizerModule;
import net.minecraft.class_702;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// RenderOptimizer Minimal Particles: no new particles are added.
@Mixin(value = class_702.class, remap = false)
public abstract class ParticleManagerMixin {
    @Inject(method = "method_3058(Lnet/minecraft/class_703;)V", at = @At("HEAD"), cancellable = true)
    private void addParticle(CallbackInfo ci) {
        RenderOptimizerModule m = RenderOptimizerModule.INSTANCE;
        if (m != null && m.isEnabled() && m.minimalParticles.isEnabled()) ci.cancel();
    }
}

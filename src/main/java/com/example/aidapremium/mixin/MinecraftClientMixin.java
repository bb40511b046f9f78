package com.example.aidapremium.mixin;

import com.example.aidapremium.module.render.RenderOptimizerModule;
import net.minecraft.class_310;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// RenderOptimizer Fast Render: the game renders with Fast graphics, not Fancy.
@Mixin(value = class_310.class, remap = false)
public abstract class MinecraftClientMixin {
    @Inject(method = "method_1517()Z", at = @At("HEAD"), cancellable = true)
    private static void fancyGraphics(CallbackInfoReturnable<Boolean> cir) {
        RenderOptimizerModule m = RenderOptimizerModule.INSTANCE;
        if (m != null && m.isEnabled() && m.fastRender.isEnabled()) cir.setReturnValue(false);
    }
}

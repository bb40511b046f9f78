package com.example.aidapremium.mixin;

import com.example.aidapremium.module.render.RenderOptimizerModule;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_922;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

// RenderOptimizer Entity LOD: living entities over 32 blocks from the camera are drawn without their feature layers.
@Mixin(value = class_922.class, remap = false)
public abstract class LivingEntityRendererMixin {
    @Redirect(method = "method_4054(Lnet/minecraft/class_1309;FFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_7325()Z"))
    private boolean skipFeatures(class_1309 entity) {
        RenderOptimizerModule m = RenderOptimizerModule.INSTANCE;
        return entity.method_7325() || m != null && m.isEnabled() && m.entityLOD.isEnabled()
                && entity.method_19538().method_1022(class_310.method_1551().field_1773.method_19418().method_19326()) > 32;
    }
}

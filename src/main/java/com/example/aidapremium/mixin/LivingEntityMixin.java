package com.example.aidapremium.mixin;

import com.example.aidapremium.module.render.SwingAnimationModule;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// SwingAnimation sets how many ticks the local player's hand swing lasts.
@Mixin(value = class_1309.class, remap = false)
public abstract class LivingEntityMixin {
    @Inject(method = "method_6028()I", at = @At("HEAD"), cancellable = true)
    private void swingDuration(CallbackInfoReturnable<Integer> cir) {
        SwingAnimationModule m = SwingAnimationModule.INSTANCE;
        if (m != null && m.isEnabled() && (Object) this == class_310.method_1551().field_1724) cir.setReturnValue(m.getSwingDuration());
    }
}

package com.example.aidapremium.mixin;

import com.example.aidapremium.module.render.NametagsModule;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_897;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Nametags with Hide NPC Labels: the vanilla name labels of non-player entities are not drawn.
@Mixin(value = class_897.class, remap = false)
public abstract class EntityRendererMixin {
    @Inject(method = "method_3926(Lnet/minecraft/class_1297;Lnet/minecraft/class_2561;Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;IF)V", at = @At("HEAD"), cancellable = true)
    private void label(class_1297 entity, class_2561 text, class_4587 matrices, class_4597 consumers, int light, float tickDelta, CallbackInfo ci) {
        NametagsModule m = NametagsModule.INSTANCE;
        if (m != null && m.isEnabled() && m.hideOtherLabels.isEnabled() && !(entity instanceof class_1657)) ci.cancel();
    }
}

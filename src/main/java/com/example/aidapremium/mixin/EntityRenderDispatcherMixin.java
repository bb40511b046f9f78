package com.example.aidapremium.mixin;

import com.example.aidapremium.module.render.RenderOptimizerModule;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4604;
import net.minecraft.class_898;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// RenderOptimizer FOV Culling: entities further from the view direction than the FOV setting are not drawn.
@Mixin(value = class_898.class, remap = false)
public abstract class EntityRenderDispatcherMixin {
    @Inject(method = "method_3950(Lnet/minecraft/class_1297;Lnet/minecraft/class_4604;DDD)Z", at = @At("HEAD"), cancellable = true)
    private void fovCulling(class_1297 entity, class_4604 frustum, double x, double y, double z, CallbackInfoReturnable<Boolean> cir) {
        RenderOptimizerModule m = RenderOptimizerModule.INSTANCE;
        class_310 mc = class_310.method_1551();
        if (m == null || !m.isEnabled() || !m.fovCulling.isEnabled() || entity == mc.field_1724) return;
        class_4184 camera = mc.field_1773.method_19418();
        double yaw = Math.toRadians(camera.method_19330()), pitch = Math.toRadians(camera.method_19329());
        class_243 look = new class_243(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
        class_243 to = entity.method_5829().method_1005().method_1020(camera.method_19326()).method_1029();
        if (Math.toDegrees(Math.acos(look.method_1026(to))) > mc.field_1690.method_41808().method_41753()) cir.setReturnValue(false);
    }
}

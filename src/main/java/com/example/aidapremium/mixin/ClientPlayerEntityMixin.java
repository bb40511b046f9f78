package com.example.aidapremium.mixin;

import com.example.aidapremium.GlobalState;
import com.example.aidapremium.module.combat.SilentAuraModule;
import com.example.aidapremium.module.movement.NoSlowdownModule;
import net.minecraft.class_746;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

// NoSlowdown: using an item does not slow the walk. Freecam and SilentAura: what the movement packets report.
@Mixin(value = class_746.class, remap = false)
public abstract class ClientPlayerEntityMixin {
    @Redirect(method = "method_6007()V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_746;method_6115()Z"))
    private boolean usingItem(class_746 self) {
        NoSlowdownModule m = NoSlowdownModule.INSTANCE;
        return self.method_6115() && (m == null || !m.isEnabled());
    }

    // While Freecam is on, the server keeps seeing the place and turn saved at enable.
    @Redirect(method = "method_3136()V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_746;method_23317()D"))
    private double sentX(class_746 self) { return GlobalState.freecamActive ? GlobalState.freecamX : self.method_23317(); }

    @Redirect(method = "method_3136()V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_746;method_23318()D"))
    private double sentY(class_746 self) { return GlobalState.freecamActive ? GlobalState.freecamY : self.method_23318(); }

    @Redirect(method = "method_3136()V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_746;method_23321()D"))
    private double sentZ(class_746 self) { return GlobalState.freecamActive ? GlobalState.freecamZ : self.method_23321(); }

    // Else SilentAura's rotation goes to the server while the player's own view stays.
    @Redirect(method = "method_3136()V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_746;method_36454()F"))
    private float sentYaw(class_746 self) {
        return GlobalState.freecamActive ? GlobalState.freecamYaw : SilentAuraModule.hasRotations ? SilentAuraModule.yaw : self.method_36454();
    }

    @Redirect(method = "method_3136()V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_746;method_36455()F"))
    private float sentPitch(class_746 self) {
        return GlobalState.freecamActive ? GlobalState.freecamPitch : SilentAuraModule.hasRotations ? SilentAuraModule.pitch : self.method_36455();
    }
}

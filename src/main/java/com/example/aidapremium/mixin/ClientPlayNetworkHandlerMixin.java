package com.example.aidapremium.mixin;

import com.example.aidapremium.GlobalState;
import com.example.aidapremium.manager.BacktrackPacketHandler;
import com.example.aidapremium.manager.TotemPopManager;
import com.example.aidapremium.module.ModuleManager;
import com.example.aidapremium.module.combat.AutoLModule;
import com.example.aidapremium.module.combat.JumpResetModule;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_2663;
import net.minecraft.class_2684;
import net.minecraft.class_2777;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_746;
import net.minecraft.class_8143;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Velocity, JumpReset, Backtrack, totem pops and AutoL's chat capture, on the packets and chat the client handles.
@Mixin(value = class_634.class, remap = false)
public abstract class ClientPlayNetworkHandlerMixin {
    // NetworkThreadUtils.forceMainThread, which begins each handler: off the main thread it queues the packet and throws.
    @Unique private static final String HAND_OVER = "Lnet/minecraft/class_2600;method_11074(Lnet/minecraft/class_2596;Lnet/minecraft/class_2547;Lnet/minecraft/class_1255;)V";
    @Unique private static boolean replaying;

    @Redirect(method = "method_11132(Lnet/minecraft/class_2743;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1297;method_5750(DDD)V"))
    private void velocity(class_1297 entity, double x, double y, double z) {
        boolean own = GlobalState.velocityActive && entity == class_310.method_1551().field_1724;
        double h = own ? GlobalState.velocityHorizontal : 1, v = own ? GlobalState.velocityVertical : 1;
        entity.method_5750(x * h, y * v, z * h);
    }

    @Inject(method = "method_49034(Lnet/minecraft/class_8143;)V", at = @At(value = "INVOKE", target = HAND_OVER, shift = At.Shift.AFTER))
    private void damage(class_8143 packet, CallbackInfo ci) {
        class_746 player = class_310.method_1551().field_1724;
        if (player != null && packet.comp_1267() == player.method_5628() && JumpResetModule.INSTANCE != null) JumpResetModule.INSTANCE.onDamageReceived();
    }

    // Position packets and relative moves Backtrack names are held back, in order, each with the position it leads to;
    // once released they run here again, unheld.
    @Inject(method = "method_11086(Lnet/minecraft/class_2777;)V", at = @At(value = "INVOKE", target = HAND_OVER, shift = At.Shift.AFTER), cancellable = true)
    private void position(class_2777 packet, CallbackInfo ci) {
        class_634 self = (class_634) (Object) this;
        class_243 pos = new class_243(packet.method_11917(), packet.method_11919(), packet.method_11918());
        if (!replaying && BacktrackPacketHandler.INSTANCE.hold(packet.method_11916(), pos, () -> replay(() -> self.method_11086(packet)))) ci.cancel();
    }

    @Inject(method = "method_11155(Lnet/minecraft/class_2684;)V", at = @At(value = "INVOKE", target = HAND_OVER, shift = At.Shift.AFTER), cancellable = true)
    private void move(class_2684 packet, CallbackInfo ci) {
        class_1297 entity = packet.method_11645(class_310.method_1551().field_1687);
        if (replaying || entity == null || !packet.method_22826()) return;
        class_634 self = (class_634) (Object) this;
        class_243 held = BacktrackPacketHandler.INSTANCE.getRealPos(entity.method_5628());
        class_243 pos = held == null ? entity.method_43389().method_43489(packet.method_36150(), packet.method_36151(), packet.method_36152())
                : held.method_1031(packet.method_36150() / 4096.0, packet.method_36151() / 4096.0, packet.method_36152() / 4096.0);
        if (BacktrackPacketHandler.INSTANCE.hold(entity.method_5628(), pos, () -> replay(() -> self.method_11155(packet)))) ci.cancel();
    }

    @Unique
    private static void replay(Runnable handle) {
        replaying = true;
        try {
            handle.run();
        } finally {
            replaying = false;
        }
    }

    @Inject(method = "method_11148(Lnet/minecraft/class_2663;)V", at = @At(value = "INVOKE", target = HAND_OVER, shift = At.Shift.AFTER))
    private void status(class_2663 packet, CallbackInfo ci) {
        class_1297 entity = packet.method_11469(class_310.method_1551().field_1687);
        if (entity != null) TotemPopManager.INSTANCE.onEntityStatus(entity, packet.method_11470());
    }

    // AutoL in Custom mode: the next chat line becomes its message instead of being sent.
    @Inject(method = "method_45729(Ljava/lang/String;)V", at = @At("HEAD"), cancellable = true)
    private void chat(String message, CallbackInfo ci) {
        AutoLModule autoL = ModuleManager.INSTANCE == null ? null : ModuleManager.INSTANCE.getModule(AutoLModule.class);
        if (autoL == null || !autoL.interceptingChat) return;
        autoL.customMessage = message;
        autoL.interceptingChat = false;
        ci.cancel();
    }
}

package com.example.aidapremium;

import com.example.aidapremium.module.Module;
import com.example.aidapremium.module.ModuleManager;
import com.example.aidapremium.module.combat.*;
import com.example.aidapremium.module.hud.IndicatorModule;
import com.example.aidapremium.module.movement.*;
import com.example.aidapremium.module.render.*;
import com.example.aidapremium.module.settings.GlobalSettingsModule;
import com.example.aidapremium.ui.ClickGuiScreen;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The client entry point: creates the modules and joins them to the game's tick, render and input. */
public class AidaPremiumClient implements ClientModInitializer {
    /** Keys and mouse binds (as Module keys) held down at the last tick, so a press toggles once. */
    private Set<Integer> held = new HashSet<>();

    @Override
    public void onInitializeClient() {
        new ModuleManager(List.of(
                new AimAssistModule(), new AutoClickerModule(), new AutoLModule(), new AutoStunModule(),
                new BacktrackModule(), new BowAimbotModule(), new CriticalsModule(), new ElytraSwapModule(),
                new InfiniteAuraModule(), new JumpResetModule(), new KillAuraModule(), new MaceComboModule(),
                new MultiAuraModule(), new ReachModule(), new SilentAuraModule(), new ThrowPotModule(),
                new TriggerBotModule(), new VelocityModule(), new WTapModule(),
                new FreecamModule(), new NoFallModule(), new NoJumpDelayModule(), new NoSlowdownModule(),
                new SafeWalkModule(), new ScaffoldModule(), new SnapTapModule(), new SpiderModule(),
                new BackAlertModule(), new BedESPModule(), new CrosshairModule(), new HitCircleModule(),
                new NametagsModule(), new RenderOptimizerModule(), new SwingAnimationModule(),
                new TracersModule(), new TrajectoriesModule(),
                new GlobalSettingsModule(), new IndicatorModule()));

        ClientTickEvents.END_CLIENT_TICK.register(this::onTick);
        WorldRenderEvents.LAST.register(context -> {
            for (Module module : enabled()) {
                module.onRender(context);
                module.onWorldRender(context.matrixStack());
            }
        });
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            for (Module module : enabled()) module.onHudRender(drawContext);
        });
    }

    private void onTick(class_310 client) {
        if (client.field_1724 == null) return;
        Set<Integer> down = new HashSet<>();
        if (isDown(client, GlobalState.menuBind)) down.add(GlobalState.menuBind);
        for (Module module : ModuleManager.INSTANCE.getModules()) if (isDown(client, module.getKey())) down.add(module.getKey());
        if (client.field_1755 == null) {
            if (pressed(down, GlobalState.menuBind)) client.method_1507(new ClickGuiScreen());
            for (Module module : ModuleManager.INSTANCE.getModules()) {
                if (pressed(down, module.getKey())) module.toggle();
            }
        }
        held = down;
        for (Module module : enabled()) module.onTick();
    }

    /** True when the bind went down since the last tick. */
    private boolean pressed(Set<Integer> down, int bind) {
        return down.contains(bind) && !held.contains(bind);
    }

    private static boolean isDown(class_310 client, int bind) {
        if (bind == -1) return false;
        long window = client.method_22683().method_4490();
        if (bind < -1) return GLFW.glfwGetMouseButton(window, -bind - 2) == GLFW.GLFW_PRESS;
        return class_3675.method_15987(window, bind);
    }

    private static List<Module> enabled() {
        return ModuleManager.INSTANCE.getModules().stream().filter(Module::isEnabled).toList();
    }
}

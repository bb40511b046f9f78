// Stand-in for the host (Minecraft 1.21's InGameHud), not the real thing: the crosshair, then Fabric's HUD callback.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    private static final class_2960 CROSSHAIR = new class_2960("hud/crosshair");

    class_329() {}

    public void method_1753(class_332 context, class_9779 tickCounter) {
        method_1736(context, tickCounter);
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
    }

    // The 15 px crosshair sprite at the centre, in first person.
    private void method_1736(class_332 context, class_9779 tickCounter) {
        class_310 mc = class_310.method_1551();
        if (!mc.field_1690.method_31044().method_31034()) return;
        context.method_52706(CROSSHAIR, (mc.method_22683().method_4486() - 15) / 2, (mc.method_22683().method_4502() - 15) / 2, 15, 15);
    }
}

// Stand-in for the host (Fabric API), not the real thing: what a world render event hands its listeners.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_9779;

public record WorldRenderContext(class_4587 matrixStack, class_4184 camera, class_9779 tickCounter, class_4597 consumers) {}

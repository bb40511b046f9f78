// Stand-in for the host (Minecraft 1.21's RenderTickCounter), not the real thing: how far the frame is between two ticks.
package net.minecraft;

public class class_9779 {
    private float tickDelta = 1.0f;

    class_9779() {}

    public void setTickDelta(float tickDelta) { this.tickDelta = tickDelta; }

    public float method_60637(boolean ignoreFreeze) { return tickDelta; }
}

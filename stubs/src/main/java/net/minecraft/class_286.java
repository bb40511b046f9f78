// Stand-in for the host (Minecraft 1.21's BufferRenderer), not the real thing: draws a finished shape into the current frame.
package net.minecraft;

import standin.Frame;

public final class class_286 {
    private class_286() {}

    public static void method_43433(class_9801 buffer) { Frame.add(new Frame.Op("shape", buffer.mode.label, 0, buffer.vertices)); }
}

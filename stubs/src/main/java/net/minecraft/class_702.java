// Stand-in for the host (Minecraft 1.21's ParticleManager), not the real thing: holds the live particles and draws them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import standin.Frame;

public class class_702 {
    private final List<class_703> particles = new ArrayList<>();

    class_702() {}

    public void method_3058(class_703 particle) { particles.add(particle); }

    public void method_3057() { particles.removeIf(class_703::aged); }

    // One "particle" op per live particle, relative to the camera.
    public void method_3049(class_765 lightmap, class_4184 camera, float tickDelta) {
        class_243 c = camera.method_19326();
        for (class_703 p : particles) Frame.add(new Frame.Op("particle", null, 0, List.of(new Frame.Vertex((float) (p.x - c.field_1352), (float) (p.y - c.field_1351), (float) (p.z - c.field_1350), -1))));
    }
}

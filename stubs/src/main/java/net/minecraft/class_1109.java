// Stand-in for the host (Minecraft 1.21's PositionedSoundInstance), not the real thing: a sound to play and its pitch.
package net.minecraft;

public class class_1109 {
    private final class_6880<class_3414> sound;
    private final float pitch;

    private class_1109(class_6880<class_3414> sound, float pitch) {
        this.sound = sound;
        this.pitch = pitch;
    }

    public static class_1109 method_47978(class_6880<class_3414> sound, float pitch) { return new class_1109(sound, pitch); }

    @Override public String toString() { return sound + " pitch=" + pitch; }
}

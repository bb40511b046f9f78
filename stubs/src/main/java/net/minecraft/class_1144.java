// Stand-in for the host (Minecraft 1.21's SoundManager), not the real thing: logs the sounds played.
package net.minecraft;

import standin.Events;

public class class_1144 {
    class_1144() {}

    public void method_4873(class_1109 sound) { Events.log("sound " + sound); }
}

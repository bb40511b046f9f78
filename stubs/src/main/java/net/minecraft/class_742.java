// Stand-in for the host (Minecraft 1.21's AbstractClientPlayerEntity), not the real thing: any player the client shows.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_742 extends class_1657 {
    class_742(class_638 world, GameProfile profile) { super(world, profile); }
}

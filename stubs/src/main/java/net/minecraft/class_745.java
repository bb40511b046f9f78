// Stand-in for the host (Minecraft 1.21's OtherClientPlayerEntity), not the real thing: another player, moved by the server.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_745 extends class_742 {
    public class_745(class_638 world, GameProfile profile) { super(world, profile); }
}

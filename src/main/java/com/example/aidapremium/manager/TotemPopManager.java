package com.example.aidapremium.manager;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

import java.util.HashMap;
import java.util.Map;

/** Counts the totems each player popped, from the entity status packets the client receives. */
public class TotemPopManager {
    public static final TotemPopManager INSTANCE = new TotemPopManager();
    /** The entity status a totem of undying sends when it saves its holder. */
    public static final byte TOTEM_POP_STATUS = 35;

    private final Map<Integer, Integer> pops = new HashMap<>();

    public void onEntityStatus(class_1297 entity, byte status) {
        if (status == TOTEM_POP_STATUS && entity instanceof class_1657) pops.merge(entity.method_5628(), 1, Integer::sum);
    }

    public int getPops(class_1657 player) {
        return pops.getOrDefault(player.method_5628(), 0);
    }
}

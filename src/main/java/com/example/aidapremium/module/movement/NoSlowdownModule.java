package com.example.aidapremium.module.movement;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;

public class NoSlowdownModule extends Module {
    public static NoSlowdownModule INSTANCE;

    public NoSlowdownModule() {
        super("NoSlowdown", "Prevents slowdown from items and soul sand", Category.MOVEMENT);
        INSTANCE = this;
    }
}

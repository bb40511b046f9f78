package com.example.aidapremium.module.movement;

import com.example.aidapremium.GlobalState;
import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;

public class SafeWalkModule extends Module {

    public SafeWalkModule() {
        super("SafeWalk", "Prevents you from walking off edges, similar to holding the Shift key.", Category.MOVEMENT);
    }

    @Override
    public void onEnable() {
        GlobalState.safeWalkActive = true;
    }

    @Override
    public void onDisable() {
        GlobalState.safeWalkActive = false;
    }
}

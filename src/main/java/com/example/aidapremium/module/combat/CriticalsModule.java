package com.example.aidapremium.module.combat;

import com.example.aidapremium.GlobalState;
import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;

public class CriticalsModule extends Module {

    public CriticalsModule() {
        super("Criticals", "Forces critical hits by sending small jump packets on every attack.", Category.COMBAT);
    }

    @Override
    public void onEnable() {
        GlobalState.criticalsActive = true;
    }

    @Override
    public void onDisable() {
        GlobalState.criticalsActive = false;
    }
}

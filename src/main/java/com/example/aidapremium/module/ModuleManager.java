package com.example.aidapremium.module;

import java.util.ArrayList;
import java.util.List;

public class ModuleManager {
    public static ModuleManager INSTANCE;

    private final List<Module> modules = new ArrayList<>();

    public ModuleManager(List<Module> modules) {
        this.modules.addAll(modules);
        INSTANCE = this;
    }

    public List<Module> getModules() { return modules; }

    public <T extends Module> T getModule(Class<T> type) {
        for (Module module : modules) {
            if (type.isInstance(module)) return type.cast(module);
        }
        return null;
    }

    public List<Module> getModules(Category category) {
        List<Module> result = new ArrayList<>();
        for (Module module : modules) {
            if (module.getCategory() == category) result.add(module);
        }
        return result;
    }
}

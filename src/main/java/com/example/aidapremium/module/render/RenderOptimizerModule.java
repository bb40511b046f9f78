/*
 * Holds six public toggles, each on by default, and keeps the instance in INSTANCE so the toggles
 * can be read from outside; the class itself changes no rendering.
 */
package com.example.aidapremium.module.render;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;
import com.example.aidapremium.settings.BooleanSetting;

public class RenderOptimizerModule extends Module {
    public static RenderOptimizerModule INSTANCE;

    // Sub-settings
    public final BooleanSetting fovCulling = new BooleanSetting("FOV Culling", true);
    public final BooleanSetting entityLOD = new BooleanSetting("Entity LOD", true);
    public final BooleanSetting minimalParticles = new BooleanSetting("Minimal Particles", true);
    public final BooleanSetting noWeather = new BooleanSetting("No Weather", true);
    public final BooleanSetting noSky = new BooleanSetting("No Sky", true);
    public final BooleanSetting fastRender = new BooleanSetting("Fast Render", true);

    public RenderOptimizerModule() {
        super("RenderOptimizer", "Comprehensive FPS optimization techniques", Category.RENDER);
        // INSTANCE is assigned before addSettings, and a later construction would replace it.
        INSTANCE = this;

        addSettings(
            fovCulling, entityLOD, minimalParticles,
            noWeather, noSky, fastRender
        );
    }
}

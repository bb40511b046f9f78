// Stand-in for Fabric Loader (the host): java agent that boots Mixin and weaves mixins into app classes as they load.
package standin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent implements ClassFileTransformer {
    private static final String[] SKIPPED = {"java/", "jdk/", "sun/", "org/spongepowered/", "org/objectweb/", "com/google/", "org/junit/", "standin/"};
    private final IMixinTransformer mixins = MixinHostService.transformerFactory.createTransformer();

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        for (String config : ModJson.mixinConfigs()) Mixins.addConfiguration(config);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        inst.addTransformer(new MixinAgent());
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        // Only classes loaded by the system class loader are woven here, and classes being
        // redefined are left alone; Fabric Loader instead applies mixins inside its own class
        // loader.
        if (loader != ClassLoader.getSystemClassLoader() || name == null || redefined != null) return null;
        for (String prefix : SKIPPED) if (name.startsWith(prefix)) return null;
        String className = name.replace('/', '.');
        try {
            byte[] result = mixins.transformClassBytes(className, className, bytes);
            return result == bytes ? null : result;
        } catch (Throwable t) {
            System.err.println("[standin] applying mixins to " + className + " failed:");
            t.printStackTrace();
            return null;
        }
    }
}

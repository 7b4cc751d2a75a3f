package common;

import app.sequence.KoinModules;
import kotlin.Unit;
import modules.ModuleBuilder;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * The app's two Koin modules: the singletons (KoinModules case 4) and the view models (case 5).
 * Each case registers its definitions through a ModuleBuilder that holds the real Koin module.
 */
public final class ModuleList {
    /**
     * false leaves createdAtStart off, so single definitions are built on first request rather
     * than when Koin starts.
     */
    public static final Module first = ModuleDSLKt.module(false, module -> {
        new KoinModules(4).invoke(new ModuleBuilder(module));
        return Unit.INSTANCE;
    });
    public static final Module second = ModuleDSLKt.module(false, module -> {
        new KoinModules(5).invoke(new ModuleBuilder(module));
        return Unit.INSTANCE;
    });

    private ModuleList() {
    }
}

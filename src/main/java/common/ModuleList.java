package common;

import app.sequence.KoinModules;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/** The app's two Koin modules: the singletons (KoinModules case 4) and the view models (case 5). */
public final class ModuleList {
    public static final Module first = ModuleDSLKt.module(false, new KoinModules(4));
    public static final Module second = ModuleDSLKt.module(false, new KoinModules(5));

    private ModuleList() {
    }
}

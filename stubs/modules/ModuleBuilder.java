package modules;

/** Holds a real org.koin.core.module.Module (a final Kotlin class) and registers factories on it with Module.indexPrimaryType. */
public final class ModuleBuilder {
    public final org.koin.core.module.Module module;

    public ModuleBuilder(org.koin.core.module.Module module) {
        this.module = module;
    }

    public void register(instance.SingleRegistration registration) {
        module.indexPrimaryType(registration.factory);
    }

    public void register(instance.FactoryRegistration registration) {
        module.indexPrimaryType(registration.factory);
    }
}

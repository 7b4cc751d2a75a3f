package instance;

/** Holds a real org.koin.core.instance.FactoryInstanceFactory (a final class) for a wrapped bean definition. */
public final class FactoryRegistration {
    public final org.koin.core.instance.FactoryInstanceFactory<?> factory;

    public FactoryRegistration(definition.BeanDefinition beanDefinition) {
        this.factory = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition.definition);
    }
}

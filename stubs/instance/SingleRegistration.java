package instance;

/** Holds a real org.koin.core.instance.SingleInstanceFactory (a final class) for a wrapped bean definition. */
public final class SingleRegistration {
    public final org.koin.core.instance.SingleInstanceFactory<?> factory;

    public SingleRegistration(definition.BeanDefinition beanDefinition) {
        this.factory = new org.koin.core.instance.SingleInstanceFactory(beanDefinition.definition);
    }
}

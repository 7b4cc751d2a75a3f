package definition;

/** Holds a real org.koin.core.definition.BeanDefinition (a final Kotlin data class), built from the four values the decompiled code passes. */
public final class BeanDefinition {
    public final org.koin.core.definition.BeanDefinition<?> definition;

    public BeanDefinition(org.koin.core.qualifier.Qualifier scopeQualifier, kotlin.reflect.KClass<?> primaryType,
            kotlin.jvm.functions.Function2 definition, org.koin.core.definition.Kind kind) {
        this.definition = new org.koin.core.definition.BeanDefinition(scopeQualifier, primaryType, null, definition, kind,
                kotlin.collections.CollectionsKt.emptyList());
    }
}

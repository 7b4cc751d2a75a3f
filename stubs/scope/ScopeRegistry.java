package scope;

/** org.koin.core.registry.ScopeRegistry's companion value rootScopeQualifier under the name the decompiled code uses. */
public final class ScopeRegistry {
    public static final org.koin.core.qualifier.Qualifier rootScopeQualifier =
            org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();

    private ScopeRegistry() {
    }
}

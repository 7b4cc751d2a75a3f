// Koin's org.koin.core.registry.ScopeRegistry; Koin.s = scopeRegistry, b = rootScope.
@file:OptIn(KoinInternalApi::class)

package B7

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

typealias a_2 = ScopeRegistry

val Koin.s: ScopeRegistry
    get() = scopeRegistry

val ScopeRegistry.b: Scope
    get() = rootScope

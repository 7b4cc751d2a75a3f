// Koin's org.koin.androidx.viewmodel.factory.KoinViewModelFactory(class, scope, qualifier, parameters).
package l4

import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun q_2(vmClass: KClass<*>, scope: Scope, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?): KoinViewModelFactory =
    KoinViewModelFactory(vmClass as KClass<out ViewModel>, scope, qualifier, parameters)

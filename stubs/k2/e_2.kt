// androidx.lifecycle.ViewModelProvider: e_2(store, factory, extras) builds one (no extras = CreationExtras.Empty), j(class, key) = get(key, class).
package k2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

fun e_2(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras?): ViewModelProvider =
    ViewModelProvider(store, factory, extras ?: CreationExtras.Empty)

@Suppress("UNCHECKED_CAST")
fun ViewModelProvider.j(modelClass: KClass<*>, key: String): ViewModel = get(key, (modelClass as KClass<ViewModel>).java)

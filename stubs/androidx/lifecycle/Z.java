// Hands on to androidx.lifecycle.LifecycleOwnerKt (lifecycle-runtime-ktx) and androidx.lifecycle.ViewModelKt (lifecycle-viewmodel-ktx), whose top-level functions R8 merged into one class.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** f = lifecycleScope of an owner; h = viewModelScope of a view model. */
public final class Z {
    private Z() {
    }

    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}

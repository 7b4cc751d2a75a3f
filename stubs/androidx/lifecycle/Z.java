// Hands on to androidx.lifecycle.LifecycleOwnerKt (lifecycle-runtime-ktx), androidx.lifecycle.ViewModelKt (lifecycle-viewmodel-ktx) and androidx.lifecycle.Transformations (lifecycle-livedata), whose top-level functions R8 merged into one class.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** f = lifecycleScope of an owner; h = viewModelScope of a view model; i = Transformations.map. */
public final class Z {
    private Z() {
    }

    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static <X, Y> LiveData<Y> i(LiveData<X> source, kotlin.jvm.functions.Function1<X, Y> transform) {
        return Transformations.map(source, transform);
    }
}

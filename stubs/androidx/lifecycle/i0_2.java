package androidx.lifecycle;

/** androidx.lifecycle.ViewModelStore under its R8 name: holds the store it hands on. */
public final class i0_2 {
    public final ViewModelStore store;

    public i0_2(ViewModelStore store) {
        this.store = store;
    }
}

/*
 * Resolves a dependency for a fragment when invoked: kind 0 requests PreferencesStore and any
 * other kind requests ConnectivityObserver. Each is looked up by class through the object w3.a_2.r
 * returns for the owner, with both extra arguments null.
 */
package app.ui.fragments;

import app.actions.ConnectivityObserver;
import app.storage.PreferencesStore;

public final class ServiceProviderLazy extends v5.l_2 implements u5.a_2 {
    /**
     * Only 0 is tested; every other value resolves ConnectivityObserver.
     */
    public final int kind;
    public final BaseBindingFragment owner;

    public ServiceProviderLazy(BaseBindingFragment baseBindingFragment, int kind) {
        super(0);
        this.kind = kind;
        this.owner = baseBindingFragment;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return w3.a_2.r(this.owner).a(v5.w_2.a.b(PreferencesStore.class), null, null);
            default:
                return w3.a_2.r(this.owner).a(v5.w_2.a.b(ConnectivityObserver.class), null, null);
        }
    }
}

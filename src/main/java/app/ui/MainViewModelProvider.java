/*
 * Resolves a view model for the main activity each time a() is called. Kind 0 requests
 * MainViewModel and any other kind requests HistoryViewModel. Both branches pass the activity's
 * d() and c() results, the w3.a_2.r value for the activity, and the requested class into w3.a_2.y.
 */
package app.ui;

import androidx.lifecycle.i0_2;

import com.pq.hosting.activities.MainActivity;

import app.account.HistoryViewModel;
import app.account.MainViewModel;

public final class MainViewModelProvider extends v5.l_2 implements u5.a_2 {
    public final int kind;

    public final MainActivity activity;

    public MainViewModelProvider(MainActivity mainActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        // The lookup runs again on every call, because this class stores no result.
        switch (this.kind) {
            case 0:
                c.k_2 owner = this.activity;
                i0_2 viewModelStore = owner.d();
                l0.c_2 extras = owner.c();
                C7.a_2 scope = w3.a_2.r(owner);
                return w3.a_2.y(v5.w_2.a.b(MainViewModel.class), viewModelStore, extras, null, scope, null);
            default:
                c.k_2 owner2 = this.activity;
                i0_2 viewModelStore2 = owner2.d();
                l0.c_2 extras2 = owner2.c();
                C7.a_2 scope2 = w3.a_2.r(owner2);
                return w3.a_2.y(v5.w_2.a.b(HistoryViewModel.class), viewModelStore2, extras2, null, scope2, null);
        }
    }
}

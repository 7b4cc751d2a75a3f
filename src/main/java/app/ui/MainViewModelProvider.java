package app.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.koin.core.scope.Scope;

import com.pq.hosting.activities.MainActivity;

import app.account.HistoryViewModel;
import app.account.MainViewModel;
import app.util.HttpClient;

/**
 * Lazily creates a view model scoped to the main activity: kind 0 gives a MainViewModel, any other
 * value a HistoryViewModel.
 */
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
        // Both branches resolve from the activity's view model store and extras, so repeated calls
        // on the same activity get the same instance.
        switch (this.kind) {
            case 0:
                ComponentActivity owner = this.activity;
                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = owner.getDefaultViewModelCreationExtras();
                Scope scope = HttpClient.scopeOf(owner);
                return HttpClient.resolveViewModel(v5.w_2.a.b(MainViewModel.class), viewModelStore, extras, null, scope, null);
            default:
                ComponentActivity owner2 = this.activity;
                ViewModelStore viewModelStore2 = owner2.getViewModelStore();
                CreationExtras extras2 = owner2.getDefaultViewModelCreationExtras();
                Scope scope2 = HttpClient.scopeOf(owner2);
                return HttpClient.resolveViewModel(v5.w_2.a.b(HistoryViewModel.class), viewModelStore2, extras2, null, scope2, null);
        }
    }
}

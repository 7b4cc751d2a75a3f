package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.pq.hosting.activities.LogcatActivity;
import com.pq.hosting.activities.LoginActivity;
import com.pq.hosting.activities.OnboardingActivity;
import com.pq.hosting.activities.PasswordRecoveryActivity;
import com.pq.hosting.activities.PasswordResetActivity;
import com.pq.hosting.activities.PerAppProxyActivity;
import com.pq.hosting.activities.RegisterActivity;
import com.pq.hosting.activities.RoutingSettingsActivity;
import com.pq.hosting.activities.SettingsActivity;
import com.pq.hosting.activities.StartActivity;
import com.pq.hosting.activities.UserAssetActivity;
import com.pq.hosting.fragments.AboutFragment;
import com.pq.hosting.fragments.AccountFragment;
import com.pq.hosting.fragments.NotificationsFragment;
import com.pq.hosting.fragments.SubscriptionBenefitsFragment;
import com.pq.hosting.service.NotificationsMessagingService;

import app.account.EmailViewModel;
import app.account.LoginViewModel;
import app.account.PasswordViewModel;
import app.account.PreferencesViewModel;
import app.account.RegisterViewModel;
import app.account.SharedViewModel;
import app.storage.PreferencesStore;
import app.ui.fragments.RoutingFragment;
import app.util.HttpClient;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Single Function0 that dispatches on caseIndex; target's runtime type must match the case chosen,
 * or the cast in invoke() throws ClassCastException.
 */
public final class SwitchProvider extends Lambda implements Function0 {
    public final int caseIndex;
    public final Object target;

    public SwitchProvider(int i, Object obj) {
        super(0);
        this.caseIndex = i;
        this.target = obj;
    }

    /**
     * Wraps another lambda as case 15, which returns a list and substitutes a fallback when that
     * lambda throws SSLPeerUnverifiedException.
     */
    public SwitchProvider(Function0 function0) {
        super(0);
        this.caseIndex = 15;
        this.target = (Lambda) function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 3:
                {
                    // Cases 3, 4, 6 to 11 and 13 resolve a view model from the activity's store
                    // and extras, so the instance survives configuration changes for that
                    // activity.
                    ComponentActivity activity = (LogcatActivity) this.target;
                    ViewModelStore store = activity.getViewModelStore();
                    CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = HttpClient.scopeOf(activity);
                    return HttpClient.resolveViewModel(v5.w_2.a.b(SharedViewModel.class), store, extras, null, scope, null);
                }
            case 4:
                {
                    ComponentActivity activity = (LoginActivity) this.target;
                    ViewModelStore store = activity.getViewModelStore();
                    CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = HttpClient.scopeOf(activity);
                    return HttpClient.resolveViewModel(v5.w_2.a.b(LoginViewModel.class), store, extras, null, scope, null);
                }
            case 5:
                // Cases 5, 12 and 23 fetch the same PreferencesStore class from the component's
                // scope.
                return HttpClient.scopeOf((OnboardingActivity) this.target).get(v5.w_2.a.b(PreferencesStore.class), null, null);
            case 6:
                {
                    ComponentActivity activity = (PasswordRecoveryActivity) this.target;
                    ViewModelStore store = activity.getViewModelStore();
                    CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = HttpClient.scopeOf(activity);
                    return HttpClient.resolveViewModel(v5.w_2.a.b(PasswordViewModel.class), store, extras, null, scope, null);
                }
            case 7:
                {
                    ComponentActivity activity = (PasswordResetActivity) this.target;
                    ViewModelStore store = activity.getViewModelStore();
                    CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = HttpClient.scopeOf(activity);
                    return HttpClient.resolveViewModel(v5.w_2.a.b(EmailViewModel.class), store, extras, null, scope, null);
                }
            case 8:
                {
                    ComponentActivity activity = (PerAppProxyActivity) this.target;
                    ViewModelStore store = activity.getViewModelStore();
                    CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = HttpClient.scopeOf(activity);
                    return HttpClient.resolveViewModel(v5.w_2.a.b(SharedViewModel.class), store, extras, null, scope, null);
                }
            case 9:
                {
                    ComponentActivity activity = (RegisterActivity) this.target;
                    ViewModelStore store = activity.getViewModelStore();
                    CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = HttpClient.scopeOf(activity);
                    return HttpClient.resolveViewModel(v5.w_2.a.b(RegisterViewModel.class), store, extras, null, scope, null);
                }
            case 10:
                {
                    ComponentActivity activity = (RoutingSettingsActivity) this.target;
                    ViewModelStore store = activity.getViewModelStore();
                    CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = HttpClient.scopeOf(activity);
                    return HttpClient.resolveViewModel(v5.w_2.a.b(SharedViewModel.class), store, extras, null, scope, null);
                }
            case 11:
                {
                    ComponentActivity activity = (SettingsActivity) this.target;
                    ViewModelStore store = activity.getViewModelStore();
                    CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = HttpClient.scopeOf(activity);
                    return HttpClient.resolveViewModel(v5.w_2.a.b(PreferencesViewModel.class), store, extras, null, scope, null);
                }
            case 12:
                return HttpClient.scopeOf((StartActivity) this.target).get(v5.w_2.a.b(PreferencesStore.class), null, null);
            case 13:
                {
                    ComponentActivity activity = (UserAssetActivity) this.target;
                    ViewModelStore store = activity.getViewModelStore();
                    CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = HttpClient.scopeOf(activity);
                    return HttpClient.resolveViewModel(v5.w_2.a.b(SharedViewModel.class), store, extras, null, scope, null);
                }
            case 14:
                return (List) this.target;
            case 15:
                {
                    List list;
                    try {
                        // lets the checked exception thrown by the wrapped lambda be caught
                        if (false) {
                            throw (SSLPeerUnverifiedException) null;
                        }
                        list = (List) ((Function0) (Lambda) this.target).invoke();
                    } catch (SSLPeerUnverifiedException e) {
                        // On SSLPeerUnverifiedException the fallback list is returned instead of
                        // propagating the exception.
                        list = CollectionsKt.emptyList();
                    }
                    return list;
                }
            case 16:
                return ((AboutFragment) this.target).requireActivity();
            case 17:
                return ((AccountFragment) this.target).requireActivity();
            case 18:
                return ((NotificationsFragment) this.target).requireActivity();
            case 19:
                return ((RoutingFragment) this.target).requireActivity();
            case 20:
                return ((SubscriptionBenefitsFragment) this.target).requireActivity();
            default:
                return HttpClient.scopeOf((NotificationsMessagingService) this.target).get(v5.w_2.a.b(PreferencesStore.class), null, null);
        }
    }
}

/*
 * A zero-argument function whose result depends on caseIndex, fixed at construction. invoke
 * switches on caseIndex and casts target to the type that case expects. Most cases resolve a view
 * model for an activity from its store, creation extras and dependency scope, or fetch a
 * PreferencesStore from a scope. Other cases return a fragment's N() value, a stored list, a
 * saved-state view model, a checked preferences file, a pixel dimension or a navigation inflater.
 * Indices that have no case of their own fall to the default branch, which expects a
 * NavController.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import androidx.lifecycle.Z;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavInflater;

import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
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
import app.ui.fragments.DependencyProvider;
import app.ui.fragments.RoutingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class SwitchProvider extends Lambda implements Function0 {
    public final int caseIndex;
    public final Object target;

    /**
     * target must have the type the chosen case casts to, or invoke throws ClassCastException.
     */
    public SwitchProvider(int i, Object obj) {
        super(0);
        this.caseIndex = i;
        this.target = obj;
    }

    /**
     * Always selects case 15, which wraps another function's list result with an SSL fallback.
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
                    // Each view-model case reads the activity's store (d) and extras (c), gets its
                    // scope from w3.a_2.r, and passes these with the view-model class to w3.a_2.y,
                    // with null for the two remaining arguments.
                    c.k_2 activity = (LogcatActivity) this.target;
                    i0_2 store = activity.d();
                    l0.c_2 extras = activity.c();
                    C7.a_2 scope = w3.a_2.r(activity);
                    // The logcat, per-app proxy, routing settings and user asset screens all ask
                    // for the same SharedViewModel class.
                    return w3.a_2.y(v5.w_2.a.b(SharedViewModel.class), store, extras, null, scope, null);
                }
            case 4:
                {
                    c.k_2 activity = (LoginActivity) this.target;
                    i0_2 store = activity.d();
                    l0.c_2 extras = activity.c();
                    C7.a_2 scope = w3.a_2.r(activity);
                    return w3.a_2.y(v5.w_2.a.b(LoginViewModel.class), store, extras, null, scope, null);
                }
            case 5:
                // Gets PreferencesStore directly from the activity's scope, with both extra
                // arguments null.
                return w3.a_2.r((OnboardingActivity) this.target).a(v5.w_2.a.b(PreferencesStore.class), null, null);
            case 6:
                {
                    c.k_2 activity = (PasswordRecoveryActivity) this.target;
                    i0_2 store = activity.d();
                    l0.c_2 extras = activity.c();
                    C7.a_2 scope = w3.a_2.r(activity);
                    return w3.a_2.y(v5.w_2.a.b(PasswordViewModel.class), store, extras, null, scope, null);
                }
            case 7:
                {
                    c.k_2 activity = (PasswordResetActivity) this.target;
                    i0_2 store = activity.d();
                    l0.c_2 extras = activity.c();
                    C7.a_2 scope = w3.a_2.r(activity);
                    return w3.a_2.y(v5.w_2.a.b(EmailViewModel.class), store, extras, null, scope, null);
                }
            case 8:
                {
                    c.k_2 activity = (PerAppProxyActivity) this.target;
                    i0_2 store = activity.d();
                    l0.c_2 extras = activity.c();
                    C7.a_2 scope = w3.a_2.r(activity);
                    return w3.a_2.y(v5.w_2.a.b(SharedViewModel.class), store, extras, null, scope, null);
                }
            case 9:
                {
                    c.k_2 activity = (RegisterActivity) this.target;
                    i0_2 store = activity.d();
                    l0.c_2 extras = activity.c();
                    C7.a_2 scope = w3.a_2.r(activity);
                    return w3.a_2.y(v5.w_2.a.b(RegisterViewModel.class), store, extras, null, scope, null);
                }
            case 10:
                {
                    c.k_2 activity = (RoutingSettingsActivity) this.target;
                    i0_2 store = activity.d();
                    l0.c_2 extras = activity.c();
                    C7.a_2 scope = w3.a_2.r(activity);
                    return w3.a_2.y(v5.w_2.a.b(SharedViewModel.class), store, extras, null, scope, null);
                }
            case 11:
                {
                    c.k_2 activity = (SettingsActivity) this.target;
                    i0_2 store = activity.d();
                    l0.c_2 extras = activity.c();
                    C7.a_2 scope = w3.a_2.r(activity);
                    return w3.a_2.y(v5.w_2.a.b(PreferencesViewModel.class), store, extras, null, scope, null);
                }
            case 12:
                return w3.a_2.r((StartActivity) this.target).a(v5.w_2.a.b(PreferencesStore.class), null, null);
            case 13:
                {
                    c.k_2 activity = (UserAssetActivity) this.target;
                    i0_2 store = activity.d();
                    l0.c_2 extras = activity.c();
                    C7.a_2 scope = w3.a_2.r(activity);
                    return w3.a_2.y(v5.w_2.a.b(SharedViewModel.class), store, extras, null, scope, null);
                }
            case 14:
                // Returns the stored list reference as it is.
                return (List) this.target;
            case 15:
                {
                    List list;
                    try {
                        // lets the checked exception thrown by the wrapped lambda be caught
                        if (false) {
                            throw (SSLPeerUnverifiedException) null;
                        }
                        // Runs the wrapped function. If it throws SSLPeerUnverifiedException, the
                        // result falls back to h5.r_2.r. Any other exception passes through.
                        list = (List) ((Function0) (Lambda) this.target).invoke();
                    } catch (SSLPeerUnverifiedException e) {
                        list = h5.r_2.r;
                    }
                    return list;
                }
            case 16:
                // The fragment cases each pass on the value of that fragment's N().
                return ((AboutFragment) this.target).N();
            case 17:
                return ((AccountFragment) this.target).N();
            case 18:
                return ((NotificationsFragment) this.target).N();
            case 19:
                return ((RoutingFragment) this.target).N();
            case 20:
                return ((SubscriptionBenefitsFragment) this.target).N();
            case 23:
                return w3.a_2.r((NotificationsMessagingService) this.target).a(v5.w_2.a.b(PreferencesStore.class), null, null);
            case 25:
                // Gets the saved-state handles view model from the owner's view-model store.
                return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) this.target);
            case 26:
                {
                    File file = (File) ((DependencyProvider) this.target).invoke();
                    String name = file.getName();
                    // The extension that J6.f_2.Z takes from the name must equal preferences_pb.
                    // Otherwise an IllegalStateException naming the file is thrown and no file is
                    // returned.
                    if (!J6.f_2.Z(name, '.', "").equals("preferences_pb")) {
                        String message = ("File extension for file: " + file
                                + " does not match required extension for Preferences file: preferences_pb").toString();
                        throw new IllegalStateException(message);
                    }
                    return file;
                }
            case 27:
                // Reads a fixed dimension resource from the layout's current resources, converted
                // to whole pixels for the screen density.
                return ((DialogContentLayout) this.target).getResources().getDimensionPixelSize(2131165803);
            default:
                {
                    NavController state = (NavController) this.target;
                    // Builds a new inflater on every call from the controller's context and
                    // navigator provider.
                    return new NavInflater(state.getContext(), state.getNavigatorProvider());
                }
        }
    }
}

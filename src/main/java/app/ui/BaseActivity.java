package app.ui;

import app.account.BaseViewModel;
import app.actions.NetworkStatus;
import app.actions.ServerException;
import app.actions.UnauthorizedException;
import app.core.RunnableTask;
import app.data.PreferencesStore;
import app.delegate.WindowInsetsDelegate;
import app.listeners.TaskListener;
import app.network.ActionHolder;
import app.network.ServerRepository;
import app.sequence.ActionDispatcher;
import app.utils.ViewUtils;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Z;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pq.hosting.activities.StartActivity;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;

/**
 * Base for screens that inflate a binding, observe a view model's status and react to network and
 * auth errors; subclasses supply the binding inflater, view model and binder.
 */
public abstract class BaseActivity extends h.i implements ComponentCallbacks, J0.j {
    public final Object prefsLazy;
    public final Object secondLazy;
    public O0.a_2 binding;
    public boolean offlineShown;

    public BaseActivity() {
        // Both lookups are lazy and synchronized, so the first access from any thread resolves the
        // dependency exactly once.
        this.prefsLazy = com.bumptech.glide.c_2.x(g5.e_2.SYNCHRONIZED, new KoinLazyLookup(this, 0));
        this.secondLazy = com.bumptech.glide.c_2.x(g5.e_2.SYNCHRONIZED, new KoinLazyLookup(this, 1));
    }

    public void onBeforeCreate() {
    }

    public abstract u5.b_2 bindingInflater();

    public abstract BaseViewModel getViewModel();

    public abstract u5.b_2 viewModelBinder();

    public abstract void setupViews();

    /**
     * Clears the database in the background, resets stored server data and the saved user, token
     * and configured flag, then restarts at the start screen.
     */
    public final void logout() {
        androidx.lifecycle.t_2 scope = Z.f(this);
        S6.e_2 defaultDispatcher = L6.E_2.a;
        L6.w_2.o(scope, S6.d_2.t, null, new DatabaseClearCoroutine(this, null), 2);
        g5.k_2 actionLazy = ActionHolder.actionLazy;
        i3.a_2.x(this, "com.pq.hosting.action.service", 4, "");
        ServerRepository.clearStorage(true);
        SharedPreferences prefs = ((PreferencesStore) ((g5.d_2) prefsLazy).getValue()).preferences;
        v5.j.e("prefs", prefs);
        SharedPreferences.Editor edit = prefs.edit();
        edit.remove("com.pq.hosting.user");
        edit.remove("com.pq.hosting.token");
        edit.remove("com.pq.hosting.is.configured");
        edit.apply();
        Intent startActivity = new Intent(this, StartActivity.class);
        // Flags combine new-task and clear-task, so the back stack is dropped and the user cannot
        // navigate back into a logged-out screen.
        startActivity.setFlags(268468224);
        startActivity(startActivity);
        // Finishing here as well keeps this activity from surviving if the new task reuses the
        // existing one.
        finish();
    }

    /**
     * Forwards each value to the action through a single-event wrapper bound to this activity's
     * lifecycle, so observation stops when the activity is destroyed.
     */
    public final void observeLiveData(androidx.lifecycle.G_2 $this$observeLiveData, u5.b_2 action) {
        v5.j.f("<this>", $this$observeLiveData);
        SingleEventForwarder forwarder = new SingleEventForwarder(action, 0);
        $this$observeLiveData.e(this, new LifecycleFunctionBridge(forwarder, 0));
    }

    /**
     * Connection and unknown-host failures are treated as offline; unauthorized logs out; server
     * errors show their message; anything else is silently ignored.
     */
    public void handleError(Throwable throwable) {
        v5.j.f("throwable", throwable);
        if (!(throwable instanceof ConnectException) && !(throwable instanceof UnknownHostException)) {
            if (throwable instanceof UnauthorizedException) {
                logout();
            } else if (throwable instanceof ServerException) {
                ViewUtils.showToast(this, throwable.getMessage());
            }
        } else {
            handleNetworkStatus(NetworkStatus.Unavailable);
        }
    }

    /**
     * Ordinal 0 re-shows the connected bar only if the offline bar was shown earlier, ordinal 1
     * shows the offline bar, ordinals 2 and 3 do nothing, and any other value throws.
     */
    public final void handleNetworkStatus(NetworkStatus status) {
        v5.j.f("networkStatus", status);
        int ordinal = status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2 && ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                showNetworkSnackbar(false);
            }
        } else if (offlineShown) {
            showNetworkSnackbar(true);
        }
    }

    public void onNetworkRestored() {
    }

    public final void showNetworkSnackbar(boolean isConnected) {
        // Remembered so that a later ordinal-0 status only announces reconnection after an outage.
        offlineShown = !isConnected;
        View findViewById = findViewById(android.R.id.content);
        v5.j.e("findViewById(...)", findViewById);
        String string = getString(isConnected ? 2131951702 : 2131951703);
        v5.j.c(string);
        // Connected uses -1, offline uses 0; the offline bar stays until replaced.
        int duration = isConnected ? -1 : 0;
        // Pick the snackbar parent: the nearest CoordinatorLayout or the content frame
        View view = findViewById;
        ViewGroup parent = null;
        // Walks up from the content view; a CoordinatorLayout or the content frame wins at once,
        // otherwise the outermost FrameLayout seen is kept.
        do {
            if (view instanceof CoordinatorLayout) {
                parent = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parent = (ViewGroup) view;
                    break;
                }
                parent = (ViewGroup) view;
            }
            ViewParent viewParent = view.getParent();
            if (viewParent instanceof View) {
                view = (View) viewParent;
            } else {
                view = null;
            }
        } while (view != null);
        // Only reached when no FrameLayout or CoordinatorLayout exists on the path to the root.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray attributes = context.obtainStyledAttributes(j3.h_2.B);
        int buttonStyle = attributes.getResourceId(0, -1);
        int textStyle = attributes.getResourceId(1, -1);
        // Recycled right after reading both ids because the typed array is a pooled resource.
        attributes.recycle();
        // The alternate layout is used only when both styled attributes resolve to a resource.
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(buttonStyle != -1 && textStyle != -1
                ? 2131492998 : 2131492911, parent, false);
        j3.h_2 snackbar = new j3.h_2(context, parent, contentLayout, contentLayout);
        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(string);
        snackbar.k = duration;
        snackbar.i.setBackgroundTintList(ColorStateList.valueOf(getColor(isConnected ? 2131099766 : 2131100447)));
        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setTextColor(getColor(2131100466));
        // Queue the snackbar in the snackbar manager
        l4.q_2 manager = l4.q_2.l();
        int timeout = snackbar.k;
        // On API 29 and above the timeout is adjusted through the snackbar's accessibility
        // handling unless it is -2.
        if (timeout != -2 && Build.VERSION.SDK_INT >= 29) {
            timeout = c5.a_2.b(snackbar.A, timeout);
        }
        j3.e_2 callback = snackbar.t;
        // The manager is shared, so the current and next records are only touched while holding
        // its lock.
        synchronized (manager.s) {
            // If this snackbar is already showing, only its timeout is updated and its pending
            // dismissal rescheduled.
            if (manager.p(callback)) {
                j3.i current = (j3.i) manager.u;
                current.b = timeout;
                ((Handler) manager.t).removeCallbacksAndMessages(current);
                manager.u((j3.i) manager.u);
            } else {
                j3.i next = (j3.i) manager.v;
                if (next != null && next.a.get() == callback) {
                    ((j3.i) manager.v).b = timeout;
                } else {
                    manager.v = new j3.i(timeout, callback);
                }
                j3.i current = (j3.i) manager.u;
                // Otherwise this snackbar becomes the next one, and it is shown immediately when
                // nothing is current or the current one cannot be dismissed.
                if (current == null || !manager.a(current, 4)) {
                    manager.u = null;
                    manager.v();
                }
            }
        }
    }

    @Override
    public final void e() {
        getViewModel().refresh();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the stored language before inflating, so resources loaded afterwards use that
        // locale.
        String language = ActionHolder.getLocale().getLanguage();
        v5.j.e("getLanguage(...)", language);
        Resources resources = getResources();
        v5.j.e("getResources(...)", resources);
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        v5.j.e("getDisplayMetrics(...)", displayMetrics);
        Configuration configuration = resources.getConfiguration();
        v5.j.e("getConfiguration(...)", configuration);
        String lowerLanguage = language.toLowerCase(Locale.ROOT);
        v5.j.e("toLowerCase(...)", lowerLanguage);
        Locale locale = new Locale(lowerLanguage);
        configuration.setLocale(locale);
        Locale.setDefault(locale);
        resources.updateConfiguration(configuration, displayMetrics);
        U0.b_2 tokenStore = FirebaseMessaging.k;
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            // Firebase instance lookup is guarded by the class lock.
            firebaseMessaging = FirebaseMessaging.getInstance(x3.f_2.c());
        }
        v5.j.e("getInstance()", firebaseMessaging);
        // Request the messaging token and pass it to the listener
        J2.g_2 tokenSource = new J2.g_2();
        RunnableTask tokenTask = new RunnableTask(firebaseMessaging, 16, tokenSource);
        firebaseMessaging.f.execute(tokenTask);
        // The listener receives the token once the background task completes.
        tokenSource.a.b(new TaskListener(10, this));
        View content = findViewById(android.R.id.content);
        WindowInsetsDelegate insetsDelegate = new WindowInsetsDelegate(27);
        WeakHashMap viewTags = Q.P_2.a;
        Q.G_2.l(content, insetsDelegate);
        // The binding must exist before setContentView and setupViews, which read it through
        // getBinding.
        this.binding = (O0.a_2) this.bindingInflater().k(this.getLayoutInflater());
        setContentView(this.getBinding().b());
        this.setupViews();
        androidx.lifecycle.G_2 status = this.getViewModel().getStatus();
        ActionDispatcher dispatcher = new ActionDispatcher(2, this);
        v5.j.f("<this>", status);
        LifecycleFunctionBridge bridge = new LifecycleFunctionBridge(dispatcher, 0);
        status.e(this, bridge);
        // The view model binder runs last so its observers attach to fully set up views.
        this.viewModelBinder().k(this.getViewModel());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getViewModel();
        // Dropped so the view tree is not kept after destruction; getBinding throws afterwards.
        this.binding = null;
    }

    /**
     * Throws when called before onCreate inflates the binding or after onDestroy.
     */
    public final O0.a_2 getBinding() {
        O0.a_2 current = this.binding;
        if (current == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return current;
    }
}

/*
 * Puts many unrelated callback and provider interfaces behind one untyped container object. Each
 * method casts the container to the single type it needs, so an instance only answers the methods
 * that match what was handed to its constructor, and any other call fails with a
 * ClassCastException. The ContainerSource constructor is the exception: it builds a graph of
 * cached providers from a second bridge that wraps the source. The three text-metric setters do
 * nothing here, and subclasses such as TextViewBridge replace two of them.
 */
package app.ui3;

import android.content.Intent;
import android.net.Uri;
import android.os.ResultReceiver;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.documentfile.provider.a_2;

import alert.AlertBuilder;
import api.Communicator;
import callback.MenuModeListener;
import checks.Checks;
import client.ClientProvider;
import client.ConnectionFailedListener;
import client.GmsClient;
import client.ServiceBindingCallback;
import collections.EmptySet;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.E0_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.pq.hosting.activities.UserAssetActivity;
import common.ChainProvider;
import common.ContextHolder;
import connection.ConnectionResult;
import connection.Repository;
import descriptors.ClassLookup;
import descriptors.ClassRegistry;
import descriptors.Feature;
import deserialization.ClassData;
import deserialization.ClassFinder;
import dialog.AlertParams;
import features.ClassFeature;
import inject.Provider;
import inject.Providers;
import listener.RootDialogNegative;
import listener.RootDialogPositive;
import menu.MenuBuilder;
import menu.MenuCallback;
import menuhost.MenuListener;
import module.ArgProvider;
import module.ContainerSource;
import module.SourceBinder;
import naming.ClassId;
import permission.PermissionLauncher;
import picker.ImagePickerConfig;
import presentation.ResultHandler;
import presenter.ViewModelPresenter;
import recycler.BoundsCallback;
import recycler.ItemObserver;
import recycler.LayoutManager;
import recycler.LayoutParams;
import result.ActivityResult;
import result.ActivityResultCallback;
import runtime.Intrinsics;
import source.DataSource;
import state.PresenterState;
import storage.Lockable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class ViewBridge implements TextSuperCaller, MenuCallback, ActivityResultCallback, ServiceBindingCallback, ConnectionFailedListener, Provider, ClassFinder, Lockable, BoundsCallback, ResultHandler {
    /**
     * Target of every method; its runtime type decides which of the implemented interfaces this
     * instance can serve.
     */
    public Object container;

    public ViewBridge(Object target) {
        container = target;
    }

    // Wires the cached provider chain around the given source.
    public ViewBridge(ContainerSource source) {
        // The source gets its own bridge so that its get() exposes source.value, and all four
        // providers share that one bridge.
        ViewBridge sourceBridge = new ViewBridge((Object) source);
        Provider argProvider = Providers.cached(new ArgProvider(sourceBridge, 1));
        Provider binderProvider = Providers.cached(new SourceBinder(sourceBridge, argProvider));
        Provider defaultArgProvider = Providers.cached(new ArgProvider(sourceBridge, 0));
        Provider chainProvider = Providers.cached(new ChainProvider(binderProvider, defaultArgProvider, sourceBridge, 8));
        // The container ends up as the outer cached ClientProvider, not the source itself.
        container = Providers.cached(new ClientProvider(chainProvider));
    }

    @Override
    public int getChildEnd(View view) {
        // The margins come from the same layout params whose decoration insets are added below;
        // the container cast only checks that this bridge wraps a LayoutManager.
        ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        ((LayoutManager) container).getClass();
        // Outer end edge: for right 100, inset 4 and right margin 8 this returns 112.
        return view.getRight() + ((LayoutParams) view.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
    }

    @Override
    public Object get() {
        // Valid only when the container is a ContainerSource, as for the inner bridge built by the
        // provider constructor.
        return ((ContainerSource) container).value;
    }

    @Override
    public void onReportServiceBinding(ConnectionResult result) {
        // A status code of 0 counts as success; every other code takes the failure path.
        int success = result.statusCode == 0 ? 1 : 0;
        GmsClient client = (GmsClient) this.container;
        if (success != 0) {
            // On success, asks the client for its remote service with its own scopes and stops
            // before any listener is told.
            client.getRemoteService(null, client.getScopes());
            return;
        }
        ConnectionFailedListener listener = client.connectionFailedListener;
        // A failure with no listener registered is dropped without notice.
        if (listener != null) {
            listener.onConnectionFailed(result);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Returns false in every case, so the item is reported as not handled.
        MenuModeListener menuModeListener = ((Toolbar) container).i0;
        return false;
    }

    @Override
    public void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.container;
        activity.getClass();
        Intent data = result.data;
        // The billing response code is read from the result intent, which may be null.
        int responseCode = p0_2.c(data, "ProxyBillingActivityV2").a;
        ResultReceiver receiver = activity.M;
        if (receiver != null) {
            // The receiver gets the response code plus the intent's extras, or null extras when no
            // intent came back.
            receiver.send(responseCode, data == null ? null : data.getExtras());
        }
        int resultCode = result.resultCode;
        // Logs unless the activity returned RESULT_OK (-1) and billing reported 0; a cancelled
        // result (0) is always logged.
        if (resultCode != -1 || responseCode != 0) {
            p0_2.f("ProxyBillingActivityV2",
                    "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: "
                    + responseCode);
        }
        // Finishes the proxy activity on every path, whatever the outcome.
        activity.finish();
    }

    @Override
    public void setFirstBaselineToTopHeight(int height) {}

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        ((Communicator) container).onConnectionFailed(result);
    }

    @Override
    public void setLastBaselineToBottomHeight(int height) {}

    @Override
    public void setLineHeight(int unit, float height) {}

    @Override
    public ClassData findClassData(ClassId classId) {
        Intrinsics.checkNotNullParameter("classId", classId);
        // Features are searched in the order the lookup returns them for the class's package, and
        // only ClassFeature entries are asked.
        for (Feature feature : (ArrayList<Feature>) ClassLookup.find((ClassRegistry) container, classId.packageFqName)) {
            if (feature instanceof ClassFeature) {
                ClassData classData = ((ClassFeature) feature).classResolver.findClassData(classId);
                if (classData != null) {
                    // The first resolver that returns data wins, and later features are never
                    // consulted.
                    return classData;
                }
            }
        }
        // Null means no feature in that package could resolve the class.
        return null;
    }

    @Override
    public int getParentEnd() {
        LayoutManager layoutManager = (LayoutManager) this.container;
        // Inner end edge: a width of 1080 with right padding 16 gives 1064.
        return layoutManager.width - layoutManager.getPaddingRight();
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        Toolbar toolbar = (Toolbar) this.container;
        OverflowPresenter presenter = toolbar.r.K;
        // Menu providers only get to prepare the menu when there is no overflow presenter or its
        // overflow is closed.
        if (presenter == null || !presenter.isOverflowShowing()) {
            for (MenuListener menuListener : (CopyOnWriteArrayList<MenuListener>) toolbar.a0.providers) {
                menuListener.onPrepareMenu(menu);
            }
        }
        // The mode-change listener is told in every case, after any preparation above.
        MenuModeListener menuModeListener = toolbar.i0;
        if (menuModeListener != null) {
            menuModeListener.onMenuModeChange(menu);
        }
    }

    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        ((LayoutManager) container).getClass();
        // Outer start edge: for left 20, inset 4 and left margin 8 this returns 8.
        return view.getLeft() - ((LayoutParams) view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
    }

    @Override
    public void lock() {
        ((ReentrantLock) container).lock();
    }

    public void notifyInserted(int start, int count) {
        ((ItemObserver) container).target.onItemRangeInserted(start, count);
    }

    public void notifyRemoved(int start, int count) {
        ((ItemObserver) container).target.onItemRangeRemoved(start, count);
    }

    @Override
    public Object create() {
        PresenterState state;
        // Builds a fresh presenter on each call from the repository and source held in the
        // presenter state.
        return new ViewModelPresenter((Repository) (state = (PresenterState) this.container).repository, (DataSource) state.source);
    }

    public void showRootDialog(String rootPath, Uri uri, int selectedStorageType, int expectedStorageType) {
        Intrinsics.checkNotNullParameter("rootPath", rootPath);
        Checks.checkNotNull(selectedStorageType, "selectedStorageType");
        Checks.checkNotNull(expectedStorageType, "expectedStorageType");
        // When E0_2.b rejects the pair, the expected type replaces the selected one before a
        // message is chosen.
        if (!E0_2.b(expectedStorageType, selectedStorageType)) {
            selectedStorageType = expectedStorageType;
        }
        int length = rootPath.length();
        ImagePickerConfig config = (ImagePickerConfig) this.container;
        String message;
        // Raw string resource ids; type 3 selects the alternative message pair.
        if (length == 0) {
            // An empty root path uses a message with no format argument.
            message = ((UserAssetActivity) ((ContextHolder) ((PermissionLauncher) config.launcher).holder).context).getString(selectedStorageType == 3 ? 2131951968 : 2131951966);
        } else {
            int messageId = selectedStorageType == 3 ? 2131951969 : 2131951967;
            // A non-empty root path is formatted into the message.
            message = ((UserAssetActivity) ((ContextHolder) ((PermissionLauncher) config.launcher).holder).context).getString(messageId, rootPath);
        }
        Intrinsics.checkNotNullExpressionValue("if (rootPath.isEmpty()) \u2026otPath)\n                }", message);
        AlertBuilder builder = new AlertBuilder((UserAssetActivity) ((ContextHolder) ((PermissionLauncher) config.launcher).holder).context);
        AlertParams params = (AlertParams) builder.params;
        // The dialog cannot be dismissed by cancelling, so it closes only through its negative or
        // positive button.
        params.cancelable = false;
        params.message = message;
        builder.setNegativeButton(new RootDialogNegative(config, 1));
        // The positive action carries the uri and the expected type, not the possibly replaced
        // selected type.
        builder.setPositiveButton(new RootDialogPositive(config, uri, expectedStorageType));
        builder.show();
    }

    public void onStorageResult(int resultCode, a_2 file) {
        ImagePickerConfig config = (ImagePickerConfig) this.container;
        // A result equal to the configured ignored code finishes at once, with no launch and no
        // toast.
        if (resultCode == config.ignoredResult) {
            config.finish();
            return;
        }
        PermissionLauncher launcher = (PermissionLauncher) config.launcher;
        UserAssetActivity activity = (UserAssetActivity) ((ContextHolder) launcher.holder).context;
        int mode = config.mode;
        if (mode != 1) {
            if (mode != 2) {
                // Any mode other than 1 or 2 only shows a short toast (duration 0) naming the
                // file.
                Toast.makeText(activity, activity.getString(2131951971, c_2.l(file, activity)), 0).show();
            } else {
                // Mode 2 launches every request through the launcher before showing a long toast.
                PermissionLauncher.launchAll(launcher);
                Toast.makeText(activity, activity.getString(2131951970, c_2.l(file, activity)), 1).show();
            }
        } else {
            Collection paths = (Set) config.paths;
            // A null path set is treated as empty, giving a zero-length array.
            String[] pathArray = (String[]) (paths == null ? EmptySet.INSTANCE : paths).toArray(new String[0]);
            // Mode 1 launches only the configured paths, passed as a copy of the array.
            PermissionLauncher.launch(launcher, Arrays.copyOf(pathArray, pathArray.length));
            Toast.makeText(activity, activity.getString(2131951970, c_2.l(file, activity)), 1).show();
        }
        // Reached by every non-ignored mode, so the config is always finished once.
        config.finish();
    }

    @Override
    public void unlock() {
        ((ReentrantLock) container).unlock();
    }

    @Override
    public View getChildAt(int index) {
        return ((LayoutManager) container).getChildAt(index);
    }

    @Override
    public int getParentStart() {
        // The start of the parent is its left padding alone.
        return ((LayoutManager) container).getPaddingLeft();
    }

    /**
     * Leaves the container null, so it must be set before any method that uses it is called.
     */
    public ViewBridge() {}
}

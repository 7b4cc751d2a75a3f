/*
 * Runs on the main dispatcher after a download attempt and shows a toast built from a string
 * resource, a space and the asset name. The success flag decides which resource is used. On
 * success it also tells the asset list's adapter that all its data changed, so the new file shows
 * up. create and invoke follow the same pattern as the download coroutine, except that no scope is
 * kept.
 */
package app.ui;

import com.pq.hosting.activities.UserAssetActivity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.pq.hosting.databinding.ActivityUserAssetsBinding;
import functions.Function2;
import lambdas.SuspendLambda;
import androidx.recyclerview.widget.RecyclerView;
import app.util.ViewUtils;

/** Reports the result of an asset download and refreshes the asset list on success. */
public final class AssetToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by the download coroutine: true only when the fetch, write and rename path finished
     * without an Exception.
     */
    public final boolean success;
    public final UserAssetActivity activity;
    public final String name;

    public AssetToastCoroutine(boolean z, UserAssetActivity userAssetActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.success = z;
        this.activity = userAssetActivity;
        this.name = str;
    }

    /**
     * Runs the body on a fresh instance and returns Unit whatever invokeSuspend gives back.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        AssetToastCoroutine assetToastCoroutine = (AssetToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        assetToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserAssetActivity userAssetActivity = this.activity;
        String str = this.name;
        return new AssetToastCoroutine(this.success, userAssetActivity, str, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.s(obj);
        UserAssetActivity userAssetActivity = this.activity;
        boolean z = this.success;
        String str = this.name;
        if (z) {
            ViewUtils.showToast(userAssetActivity, userAssetActivity.getString(2131952041) + " " + str);
            // The adapter can still be null if the list was never given one, in which case only
            // the toast appears.
            RecyclerView.Adapter adapter = ((ActivityUserAssetsBinding) userAssetActivity.getBinding()).recyclerView.getAdapter();
            if (adapter != null) {
                // A full change notification needs no knowledge of which row the asset occupies.
                adapter.notifyDataSetChanged();
            }
        } else {
            // Same message layout as the success toast but with a different string resource, e.g.
            // that resource's text, a space, then geosite.dat.
            ViewUtils.showToast(userAssetActivity, userAssetActivity.getString(2131952039) + " " + str);
        }
        return Unit.INSTANCE;
    }
}

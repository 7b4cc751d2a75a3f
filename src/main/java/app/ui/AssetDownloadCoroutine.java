/*
 * Fetches one named asset over HTTP and writes it to a temporary file in the activity's asset
 * directory. It then renames that file to the final name and hands a success flag to
 * AssetToastCoroutine on the main dispatcher. The coroutine machinery calls create, which copies
 * the activity and name into a fresh instance that also holds the scope. invoke then runs
 * invokeSuspend once, with no suspension point in between. An Exception from the fetch or the
 * write is reported and turns into a failure flag instead of escaping.
 */
package app.ui;

import com.pq.hosting.activities.UserAssetActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.network.WebResponse;
import kotlin.coroutines.Continuation;
import core.SynchronizedLazy;
import core.Unit;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import dispatchers.MainDispatcherHolder;
import errors.ErrorReporter;
import functions.Function2;
import app.util.HttpClient;
import lambdas.SuspendLambda;
import support.Checks;

/** Downloads an asset file into the asset directory, then reports the result on the main dispatcher. */
public final class AssetDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the CoroutineScope passed to create; invokeSuspend reads it to launch the follow-up
     * coroutine, so it stays null on an instance that create did not produce.
     */
    public Object scope;

    public final UserAssetActivity activity;
    public final String name;

    public AssetDownloadCoroutine(UserAssetActivity userAssetActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = userAssetActivity;
        this.name = str;
    }

    /**
     * Builds a new instance bound to the given scope and continuation and runs its body straight
     * away; the receiver itself is never run.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AssetDownloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Copies activity and name into a new instance and records the scope on it, so one template
     * object can start any number of independent runs.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AssetDownloadCoroutine assetDownloadCoroutine = new AssetDownloadCoroutine(this.activity, this.name, continuation);
        assetDownloadCoroutine.scope = obj;
        return assetDownloadCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean downloaded;
        com.bumptech.glide.d_2.s(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        int i = UserAssetActivity.defaultValue;
        UserAssetActivity userAssetActivity = this.activity;
        String str = this.name;
        // Any name other than geosite.dat is fetched by appending the name to a fixed base
        // address; geosite.dat alone is switched to a separate source just below.
        String str2 = "https://github.com/example-user/v2ray-rules-dat/releases/latest/download/" + str;
        if (Checks.areEqual(str, "geosite.dat")) {
            str2 = "https://github.com/hiddify/domain-list-community/releases/latest/download/hiddify-geosite.dat";
        }
        // assetDirLazy resolves the directory on first use; both files live in it, so the rename
        // below stays within one directory.
        SynchronizedLazy lazy = userAssetActivity.assetDirLazy;
        // For a name such as geoip.dat the bytes first go to geoip.dat_temp, and only the rename
        // gives them the real name, so a half-written download never takes the final name.
        File file = new File((File) lazy.getValue(), str + "_temp");
        File file1 = new File((File) lazy.getValue(), str);
        try {
            // The whole body arrives as a byte array before any file is opened, so a failed fetch
            // leaves both files untouched.
            WebResponse response = HttpClient.fetchUrlWithFallback(str2);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            Boolean renamed;
            try {
                fileOutputStream.write(response.contentBytes);
                // flush and then sync push the bytes to storage before the rename, so the renamed
                // file is complete even if the device stops right after.
                fileOutputStream.flush();
                fileOutputStream.getFD().sync();
                renamed = file.renameTo(file1);
            } catch (Throwable t) {
                try {
                    fileOutputStream.close();
                } catch (Throwable closeError) {
                    ErrorReporter.addSuppressed(t, closeError);
                }
                throw t;
            }
            // Closed here only on the success path; the failure path closes in the catch above.
            fileOutputStream.close();
            Checks.checkNotNull(renamed);
            downloaded = true;
        } catch (Exception e) {
            // The failure toast is shown by AssetToastCoroutine on the main thread: this one runs on IO.
            ErrorReporter.report(e);
            downloaded = false;
        }
        // Launched in the same scope on the main dispatcher because the toast and list refresh
        // touch views; downloaded carries true or false into the new coroutine.
        CoroutineBuilders.launch(coroutineScope, MainDispatcherHolder.dispatcher, null, new AssetToastCoroutine(downloaded, userAssetActivity, str, null), 2);
        return Unit.INSTANCE;
    }
}

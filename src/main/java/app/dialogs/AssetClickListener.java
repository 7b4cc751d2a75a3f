/*
 * A dialog button handler that starts a storage request through the owner's permission launcher,
 * in one of two modes chosen by the constructor that built it. Both modes take the activity from
 * the launcher's holder and pass PermissionLauncher.launch a StorageTarget together with the
 * expected storage type.
 */
package app.dialogs;

import core.ImagePickerConfig;

import files.UriUtils;

import permissions.PermissionLauncher;

import android.content.DialogInterface;
import android.net.Uri;

import com.pq.hosting.activities.UserAssetActivity;

import holders.ActivityHolder;

import checks.ValueChecks;

import runtime.Intrinsics;

import storage.StorageTarget;

public final class AssetClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ImagePickerConfig owner;
    public final int storageType;
    /**
     * Holds a String base path for kind 0 and a Uri for kind 1; onClick casts it back according to
     * kind.
     */
    public final Comparable payload;

    public AssetClickListener(ImagePickerConfig imagePickerConfig, Uri uri, int i) {
        this.kind = 1;
        this.owner = imagePickerConfig;
        this.payload = uri;
        this.storageType = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index is ignored; only kind decides the path.
        switch (kind) {
            case 0:
                ImagePickerConfig imagePickerConfig = owner;
                Intrinsics.checkParameter("this$0", imagePickerConfig);
                int expectedStorageType = storageType;
                ValueChecks.checkEnumArgument(expectedStorageType, "$expectedStorageType");
                String str = (String) payload;
                Intrinsics.checkParameter("$expectedBasePath", str);
                PermissionLauncher permissionLauncher = (PermissionLauncher) imagePickerConfig.launcher;
                UserAssetActivity userAssetActivity = (UserAssetActivity) ((ActivityHolder) permissionLauncher.holder).activity;
                // Kind 0 passes the base path both inside the target and as a separate argument,
                // with a final argument of 1.
                PermissionLauncher.launch(permissionLauncher, new StorageTarget(userAssetActivity, expectedStorageType, str), expectedStorageType, str, 1);
                return;
            default:
                ImagePickerConfig imagePickerConfig2 = owner;
                Intrinsics.checkParameter("this$0", imagePickerConfig2);
                Uri uri = (Uri) payload;
                int expectedStorageType2 = storageType;
                ValueChecks.checkEnumArgument(expectedStorageType2, "$expectedStorageType");
                PermissionLauncher permissionLauncher2 = (PermissionLauncher) imagePickerConfig2.launcher;
                UserAssetActivity userAssetActivity2 = (UserAssetActivity) ((ActivityHolder) permissionLauncher2.holder).activity;
                // Kind 1 first turns the Uri into a path string for the target, then passes no
                // base path and a final argument of 9.
                String path = UriUtils.getPath(uri, userAssetActivity2);
                PermissionLauncher.launch(permissionLauncher2, new StorageTarget(userAssetActivity2, path), expectedStorageType2, null, 9);
                return;
        }
    }

    /**
     * This constructor sets kind 0; the Uri constructor sets kind 1.
     */
    public AssetClickListener(ImagePickerConfig imagePickerConfig, int i, String str) {
        this.kind = 0;
        this.owner = imagePickerConfig;
        this.storageType = i;
        this.payload = str;
    }
}

package app.ui;

import com.pq.hosting.activities.UserAssetActivity;

import java.util.Arrays;

import com.anggrayudi.storage.SimpleStorageHelper;
import com.anggrayudi.storage.permission.PermissionCallback;
import com.anggrayudi.storage.permission.PermissionResult;

/**
 * On granted permission, configures the picker for images and launches the request.
 */
public final class UserAssetPermissionCallback implements PermissionCallback {

    public final UserAssetActivity activity;

    public UserAssetPermissionCallback(UserAssetActivity userAssetActivity) {
        this.activity = userAssetActivity;
    }

    @Override
    public final void onPermissionsChecked(PermissionResult permissionResult, boolean fromSystemDialog) {
        // A denied result does nothing.
        if (permissionResult.getAreAllPermissionsGranted()) {
            String[] strArr = {"image/*"};
            SimpleStorageHelper imagePickerConfig = this.activity.storagePermissionHelper;
            imagePickerConfig.getClass();
            // The same request code 99 is stored and passed to the launcher so the result can be
            // matched.
            imagePickerConfig.openFilePicker(99, Arrays.copyOf(strArr, strArr.length));
        }
    }
}

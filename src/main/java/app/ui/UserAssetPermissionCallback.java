/*
 * After a storage permission request, opens a file picker for images through the activity's
 * storage helper. It does so only when every requested permission was granted; any denial ends the
 * callback with no action.
 */
package app.ui;

import com.pq.hosting.activities.UserAssetActivity;

import java.util.Arrays;
import java.util.Collection;

import collections.ArrayUtils;
import com.anggrayudi.storage.SimpleStorageHelper;
import permissions.PermissionCallback;
import com.anggrayudi.storage.permission.PermissionResult;

public final class UserAssetPermissionCallback implements PermissionCallback {

    public final UserAssetActivity activity;

    public UserAssetPermissionCallback(UserAssetActivity userAssetActivity) {
        this.activity = userAssetActivity;
    }

    @Override
    public final void onResult(PermissionResult permissionResult) {
        // A partial grant counts as a refusal.
        if (permissionResult.getAreAllPermissionsGranted()) {
            // The filter admits any image subtype; the array goes through a list and back to a
            // String array before reaching openFilePicker.
            String[] strArr = {"image/*"};
            SimpleStorageHelper imagePickerConfig = this.activity.storagePermissionHelper;
            imagePickerConfig.getClass();
            Collection mimeTypes = ArrayUtils.toList(strArr);
            String[] strArr2 = (String[]) mimeTypes.toArray(new String[0]);
            // Arrays.copyOf passes a full copy of the mime types as the trailing arguments.
            imagePickerConfig.openFilePicker(99, Arrays.copyOf(strArr2, strArr2.length));
        }
    }
}

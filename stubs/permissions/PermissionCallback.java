package permissions;

import com.anggrayudi.storage.permission.PermissionResult;

/** com.anggrayudi.storage.permission.PermissionCallback with onPermissionsChecked under the name onResult. */
public interface PermissionCallback extends com.anggrayudi.storage.permission.PermissionCallback {
    void onResult(PermissionResult result);

    @Override
    default void onPermissionsChecked(PermissionResult result, boolean fromSystemDialog) {
        onResult(result);
    }
}

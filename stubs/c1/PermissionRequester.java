// Hands on to com.anggrayudi.storage.permission.ActivityPermissionRequest (com.anggrayudi:storage), built through its Builder.
package c1;

import androidx.activity.ComponentActivity;
import com.anggrayudi.storage.permission.ActivityPermissionRequest;
import com.anggrayudi.storage.permission.PermissionCallback;

/** The request for the given permissions; request() = check(). */
public final class PermissionRequester {
    private final ActivityPermissionRequest request;

    public PermissionRequester(ComponentActivity activity, String[] permissions, PermissionCallback callback) {
        this.request = new ActivityPermissionRequest.Builder(activity).withPermissions(permissions).withCallback(callback).build();
    }

    public void request() {
        request.check();
    }
}

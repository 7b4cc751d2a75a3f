/*
 * Defines the camera permission group as the singleton CAMERA, which holds the one Android camera
 * permission name.
 */
package app.network;

public final class CameraPermission extends PermissionGroup {
    public static final CameraPermission CAMERA = new CameraPermission(new String[]{"android.permission.CAMERA"});

    @Override
    public final boolean equals(Object o) {
        // Any two CameraPermission instances compare equal because the inherited permissions array
        // is never compared, so hashCode returns a constant to match.
        if (this == o) {
            return true;
        }
        if (!(o instanceof CameraPermission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1034010387;
    }

    @Override
    public final String toString() {
        return "Camera";
    }

    public CameraPermission(String[] permissions) {
        super(permissions);
    }
}

/*
 * Defines the media-images permission group as the singleton READ_MEDIA_IMAGES, which holds the
 * one Android read-media-images permission name.
 */
package app.network;

public final class ReadMediaImagesPermission extends PermissionGroup {
    public static final ReadMediaImagesPermission READ_MEDIA_IMAGES = new ReadMediaImagesPermission(new String[]{"android.permission.READ_MEDIA_IMAGES"});

    @Override
    public final boolean equals(Object o) {
        // Any two ReadMediaImagesPermission instances compare equal, since the inherited
        // permissions array is never compared, and the constant hashCode keeps hash-based
        // collections consistent with that.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadMediaImagesPermission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1778354136;
    }

    @Override
    public final String toString() {
        return "ReadMediaImages";
    }

    public ReadMediaImagesPermission(String[] permissions) {
        super(permissions);
    }
}

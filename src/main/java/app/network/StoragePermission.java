/*
 * Defines the storage permission group as the singleton STORAGE, which holds the one Android
 * read-external-storage permission name.
 */
package app.network;

public final class StoragePermission extends PermissionGroup {
    public static final StoragePermission STORAGE = new StoragePermission(new String[]{"android.permission.READ_EXTERNAL_STORAGE"});

    @Override
    public final boolean equals(Object o) {
        // Any two StoragePermission instances compare equal because the permissions array is
        // ignored, and the constant hashCode stays consistent with that.
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoragePermission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -444087219;
    }

    @Override
    public final String toString() {
        return "Storage";
    }

    public StoragePermission(String[] permissions) {
        super(permissions);
    }
}

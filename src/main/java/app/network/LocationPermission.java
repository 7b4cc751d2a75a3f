/*
 * Defines the location permission group as the singleton LOCATION, which pairs the fine and coarse
 * Android location permission names in that order.
 */
package app.network;

public final class LocationPermission extends PermissionGroup {
    public static final LocationPermission LOCATION = new LocationPermission(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});

    @Override
    public final boolean equals(Object o) {
        // Any two LocationPermission instances compare equal whatever their permissions arrays
        // hold, and the constant hashCode keeps hashing consistent with that.
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocationPermission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -697804765;
    }

    @Override
    public final String toString() {
        return "Location";
    }

    public LocationPermission(String[] permissions) {
        super(permissions);
    }
}

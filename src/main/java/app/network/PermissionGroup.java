/*
 * Base type for the permission singletons, keeping the permission names array exactly as passed.
 */
package app.network;

public abstract class PermissionGroup {
    public final String[] permissions;

    public PermissionGroup(String[] permissions) {
        this.permissions = permissions;
    }
}

/*
 * Granted permission status with one shared instance; it holds no state and is compared by
 * identity.
 */
package app.permission;

public final class GrantedPermission implements PermissionStatus {

    public static final GrantedPermission INSTANCE = new GrantedPermission();

}

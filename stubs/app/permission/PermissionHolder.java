// Stand-in for accompanist-permissions' PermissionState (not served): a permission's state, as the first commit's
// copy of its MutablePermissionState (AudioPermission) implements it; it calls none of its members.
package app.permission;

public interface PermissionHolder {
}

// Stand-in for accompanist-permissions' PermissionStatus (not served): a permission's status, granted or denied, as
// the first commit's copies of its two cases (GrantedPermission, DeniedPermission) implement it.
package app.permission;

/** A permission's status: GrantedPermission, or DeniedPermission with whether to show the rationale. */
public interface PermissionStatus {
}

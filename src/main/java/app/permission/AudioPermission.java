/*
 * Tracks whether the app holds the audio recording permission and, if not, whether a rationale
 * should be shown. The constructor computes the current status once through checkPermission and
 * stores it in an observable state created with the default policy, so observers start from that
 * value. checkPermission asks the context for the grant and returns the shared granted instance on
 * success. Otherwise it asks the activity for the rationale flag through the helper that matches
 * the device SDK level and wraps the flag in a DeniedPermission.
 */
package app.permission;

import app.activity.ResultLauncher;
import app.compat.ContextPermissions;
import app.compat.activity.RationaleApi31;
import app.compat.activity.RationaleApi32;
import app.compat.activity.RationaleLegacy;
import app.content.ObservableState;
import app.content.StatePolicies;
import app.lang.Checks;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.state.StateFactory;

public final class AudioPermission implements PermissionHolder {
    public ResultLauncher status;
    public final String permission;
    public final Context context;
    public final Activity activity;
    public final ObservableState permissionState;

    public AudioPermission(Context context, Activity activity) {
        this.permission = "android.permission.RECORD_AUDIO";
        this.context = context;
        this.activity = activity;
        // This runs last because checkPermission reads permission, context and activity, which are
        // all assigned above it; moved earlier, it would pass null fields into the parameter
        // checks.
        this.permissionState = StateFactory.mutableStateOf(this.checkPermission(), StatePolicies.DEFAULT);
    }

    public final PermissionStatus checkPermission() {
        Context context2 = this.context;
        Checks.checkParameter(context2, "<this>");
        String permission2 = this.permission;
        Checks.checkParameter(permission2, "permission");
        PermissionStatus denied;
        // Zero is Android's granted result code, so any other value is treated as denied.
        if (ContextPermissions.checkSelfPermission(context2, permission2) == 0) {
            denied = GrantedPermission.INSTANCE;
        } else {
            Activity activity2 = this.activity;
            Checks.checkParameter(activity2, "<this>");
            Checks.checkParameter(permission2, "permission");
            // The notification test only applies to that permission below SDK 33; with the audio
            // permission held here it is false, so the level decides: 32 and up uses
            // RationaleApi32, exactly 31 uses RationaleApi31, and anything older, say 30, uses
            // RationaleLegacy.
            boolean showRationale = Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission2) ? false : Build.VERSION.SDK_INT >= 32 ? RationaleApi32.shouldShowRationale(activity2, permission2) : Build.VERSION.SDK_INT == 31 ? RationaleApi31.shouldShowRationale(activity2, permission2) : RationaleLegacy.shouldShowRationale(activity2, permission2);
            denied = new DeniedPermission(showRationale);
        }
        return denied;
    }
}

// Stand-in name: androidx.core's ActivityCompat rationale query for API 32 and up (its inner Api*Impl, which androidx.core keeps
// package-private) under the name app/permission's AudioPermission calls (app.compat.activity.RationaleApi32): ActivityCompat's
// shouldShowRequestPermissionRationale, which takes the same path on that API level.
package app.compat.activity;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

public final class RationaleApi32 {
    private RationaleApi32() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}

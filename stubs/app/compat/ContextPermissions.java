// Stand-in name: androidx.core's ContextCompat.checkSelfPermission under the bucket name app/permission's
// AudioPermission calls (app.compat.ContextPermissions).
package app.compat;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class ContextPermissions {
    private ContextPermissions() {
    }

    /** 0 (PERMISSION_GRANTED) when [permission] is granted. */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}

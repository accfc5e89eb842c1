// Stand-in for androidx.core's ContextCompat under the name the decompiled code uses (compat.ContextUtils).
package compat;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** ContextCompat.getSystemService(context, serviceClass) */
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}

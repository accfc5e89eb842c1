// Stand-in for Tink's Util under a minified name (app.registry.y_2; Java can't alias served Tink's): a_2 is the
// Android API level, which AES-GCM's parameters read on Android.
package app.registry;

import android.os.Build;

public final class y_2 {
    public static final int a_2 = Build.VERSION.SDK_INT;

    private y_2() {
    }
}

// Stand-in for a merged bucket of library calls under its minified name: w() initialises the
// Firebase app that Crashlytics reports through.
package r9;

import android.content.Context;

public final class I_2 {
    private I_2() {
    }

    public static void w(Context context) {
        com.google.firebase.FirebaseApp.initializeApp(context);
    }
}

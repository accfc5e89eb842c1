// Stand-in for play-services' Wrappers.packageManager under the name connection's ConnectionTracker
// calls it by: a wrapper of the application's context (the context itself when it has none), whose
// package manager the tracker asks.
package common;

import android.content.Context;

public final class ContextProvider {
    public final Context context;

    private ContextProvider(Context context) {
        this.context = context;
    }

    public static ContextProvider get(Context context) {
        Context applicationContext = context.getApplicationContext();
        return new ContextProvider(applicationContext != null ? applicationContext : context);
    }
}

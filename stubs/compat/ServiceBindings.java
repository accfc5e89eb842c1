// Stand-in for a minified play-services helper under the name connection's ConnectionTracker calls it
// by: a service bound with its connection's callbacks run on an executor (Context.bindService of API 29).
package compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class ServiceBindings {
    private ServiceBindings() {
    }

    public static boolean bindService(int flags, Context context, Intent intent, ServiceConnection connection, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }
}

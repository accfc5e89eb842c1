// Stand-in for android.util.Log's info-level log under the name app/home2's RequestHomeRowsFocus calls it
// (app.util.AppLogger): its twin RequestHomeRowsFocusLogged logs the same failure through Log.i itself.
package app.util;

public final class AppLogger {
    private AppLogger() {
    }

    /** Log.i(tag, message, error) */
    public static int log(String tag, String message, Throwable error) {
        return android.util.Log.i(tag, message, error);
    }
}

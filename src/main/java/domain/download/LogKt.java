/*
 * Writes info-level entries through android.util.Log. logDefaultTag always sends an empty message,
 * and with mask bit 0 set its tag argument is overwritten before log checks it.
 */
package domain.download;

import android.util.Log;

public final class LogKt {
    public static void log(String tag, String message, Throwable throwable) {
        g9.b_2.A(tag, "tag");
        g9.b_2.A(message, "message");
        Log.i(tag, message, throwable);
    }

    // Bit 0 of the mask selects the default tag.
    public static void logDefaultTag(String tag, Throwable throwable, int mask) {
        if ((mask & 1) != 0) {
            tag = "StreamApp";
        }
        String message = "";
        log(tag, message, throwable);
    }
}

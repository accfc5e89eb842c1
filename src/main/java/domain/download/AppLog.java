package domain.download;

/**
 * The app's log, under the name its callers use; it hands on to LogKt.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        LogKt.log(tag, message, throwable);
    }

    public static void log(String tag, Throwable throwable, int mask) {
        LogKt.logDefaultTag(tag, throwable, mask);
    }
}

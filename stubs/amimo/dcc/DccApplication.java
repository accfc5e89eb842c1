// Stand-in for the native loader that the minified build called before anything else (its native
// library is not part of this project): it loads nothing.
package amimo.dcc;

public final class DccApplication {
    private DccApplication() {
    }

    public static void initDcc() {
    }
}

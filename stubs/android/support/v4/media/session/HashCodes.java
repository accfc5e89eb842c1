// Stand-in for an R8-merged helper (placed in android.support.v4.media.session): Boolean.hashCode.
package android.support.v4.media.session;

public final class HashCodes {
    private HashCodes() {
    }

    /** Boolean.hashCode(value): 1231 or 1237. */
    public static int hashBoolean(boolean value) {
        return Boolean.hashCode(value);
    }
}

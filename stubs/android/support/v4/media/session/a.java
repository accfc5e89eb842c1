// Stand-in for a merged bucket of kotlin string and intrinsics helpers that the minified build
// placed under this name.
package android.support.v4.media.session;

public final class a {
    private a() {
    }

    /** String concatenation of a prefix, a value and a closing char. */
    public static String o(String prefix, String value, char suffix) {
        return prefix + value + suffix;
    }

    /** String concatenation of two strings. */
    public static String n(String first, String second) {
        return first + second;
    }

    /** A Boolean's hash code, as a data class's hashCode adds it. */
    public static int j(boolean value) {
        return Boolean.hashCode(value);
    }

    /** A null check R8 leaves where it dropped a body it proved unreachable (Objects.requireNonNull). */
    public static void B(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}

// Stand-in for java.util.Objects under the name core-library desugaring gives it (j$.util.Objects).
package j$.util;

public final class Objects {
    private Objects() {
    }

    /** java.util.Objects.requireNonNull */
    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }

    /** java.util.Objects.equals */
    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** java.util.Objects.hash */
    public static int hash(Object... values) {
        return java.util.Objects.hash(values);
    }
}

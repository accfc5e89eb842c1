// Stand-in for java.util.Objects under the name core-library desugaring gives it (j$.util.Objects).
package j$.util;

public final class Objects {
    private Objects() {
    }

    /** java.util.Objects.requireNonNull */
    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }
}

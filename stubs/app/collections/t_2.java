// Stand-in for an R8-merged bucket of Kotlin helpers under its minified name (app.collections.t_2): the members the
// code calls.
package app.collections;

public final class t_2 {
    private t_2() {
    }

    /** A data class's hash step for a Float property: ([hash] + the value's hash) times [multiplier]. */
    public static int b(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** A data class's hash step for a List property: ([hash] + the list's hash) times [multiplier]. */
    public static int d(java.util.List<?> value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}

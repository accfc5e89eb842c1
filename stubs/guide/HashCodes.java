// Stand-in for an R8-merged helper bucket (guide.HashCodes): a data class's hashCode step.
package guide;

public final class HashCodes {
    private HashCodes() {
    }

    /** Folds in a nullable field's hash (0 for null), then multiplies by the given factor. */
    public static int combine(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }
}

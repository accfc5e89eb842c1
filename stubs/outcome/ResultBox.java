// Stand-in for kotlin's Result under the name the decompiled code uses (outcome.ResultBox): the box of a result's
// unboxed value (a success's value, or kotlin's Result.Failure holding the exception), and the inline class's static
// members (isSuccess, isFailure, exceptionOrNull), which Java can't call under their mangled names.
package outcome;

public final class ResultBox {
    private final Object value;

    private ResultBox(Object value) {
        this.value = value;
    }

    public static ResultBox box(Object value) {
        return new ResultBox(value);
    }

    public Object unbox() {
        return value;
    }

    public static boolean isFailure(Object value) {
        return value instanceof kotlin.Result.Failure;
    }

    public static boolean isSuccess(Object value) {
        return !isFailure(value);
    }

    public static Throwable exceptionOrNull(Object value) {
        return isFailure(value) ? ((kotlin.Result.Failure) value).exception : null;
    }
}

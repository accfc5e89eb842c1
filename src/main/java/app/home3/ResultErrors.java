package app.home3;

import outcome.ResultBox;

/**
 * The exception of a failed result, as app/ui/actions' ErrorReporter reads it from the result's unboxed value.
 */
public final class ResultErrors {
    private ResultErrors() {
    }

    public static Throwable unwrap(Object result) {
        return ResultBox.exceptionOrNull(result);
    }
}

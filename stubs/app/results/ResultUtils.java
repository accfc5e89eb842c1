// Stand-in for kotlin's ResultKt.throwOnFailure under the name the decompiled code uses.
package app.results;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

// Stand-in for kotlin's ResultKt.throwOnFailure under the name the decompiled code uses.
package app.util;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

// Stand-in for kotlin's ResultKt.throwOnFailure under the name the decompiled code uses (utils.CoroutineUtils.checkFailure).
package utils;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void checkFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

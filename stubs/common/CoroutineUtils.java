// Stand-in for kotlin's ResultKt.throwOnFailure under the name the decompiled code uses.
package common;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

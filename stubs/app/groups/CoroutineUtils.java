// Stand-in for kotlin's coroutine intrinsics under a bucket name the decompiled code uses (app.groups.CoroutineUtils).
package app.groups;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** COROUTINE_SUSPENDED, read at the start of a coroutine's body. */
    public static Object getCoroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** The same, under the other name the code calls it by. */
    public static Object ensureStarted() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}

// Stand-in for kotlin's IntrinsicsKt.getCOROUTINE_SUSPENDED under the name the decompiled code uses.
package app.intrinsics;

public final class SuspendIntrinsics {
    private SuspendIntrinsics() {
    }

    public static Object coroutineSuspended() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}

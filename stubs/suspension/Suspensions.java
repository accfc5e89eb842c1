// Stand-in for kotlin's IntrinsicsKt.getCOROUTINE_SUSPENDED under the name the decompiled code uses.
package suspension;

public final class Suspensions {
    private Suspensions() {
    }

    public static Object coroutineSuspended() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}

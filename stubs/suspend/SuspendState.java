// Stand-in for kotlin's COROUTINE_SUSPENDED marker under the name the decompiled frames use.
package suspend;

public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}

/*
 * Coroutine body that writes one byte array to a CatalogPage's open stream; CatalogPage.writeBytes
 * runs it on the IO dispatcher. invoke builds a fresh instance through create, sharing the same
 * page and array, then calls invokeSuspend, which completes without suspending.
 */
package domain.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WriteStreamLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CatalogPage catalogPage;
    public final byte[] InitialLaunchCallback;

    public WriteStreamLambda(CatalogPage catalogPage, byte[] bytes, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.catalogPage = catalogPage;
        this.InitialLaunchCallback = bytes;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new WriteStreamLambda(this.catalogPage, this.InitialLaunchCallback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WriteStreamLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // With the gzip stream the bytes are compressed on the way. The page must still be
            // open, because writing after CatalogPage.close throws an IOException.
            this.catalogPage.stream.write(this.InitialLaunchCallback);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // An IOException from write passes through unwrapped, so callers see the original
            // exception type.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

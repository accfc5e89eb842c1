package domain.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WriteStreamLambda extends e9.i_2 implements Function2 {
    public final CatalogPage catalogPage;
    public final byte[] InitialLaunchCallback;

    public WriteStreamLambda(CatalogPage catalogPage, byte[] bytes, c9.e_2 completion) {
        super(2, completion);
        this.catalogPage = catalogPage;
        this.InitialLaunchCallback = bytes;
    }

    @Override
    public final c9.e_2 create(Object obj, c9.e_2 completion) {
        // The copy holds the same page and array references; the array is not cloned.
        return new WriteStreamLambda(this.catalogPage, this.InitialLaunchCallback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WriteStreamLambda) create((Ca.H_2) scope, (c9.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            d9.a suspendMarker = d9.a.COROUTINE_SUSPENDED;
            Q4.a.G0(obj);
            // The whole array is written; the stream stays open, and CatalogPage.close ends it.
            this.catalogPage.stream.write(this.InitialLaunchCallback);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Checked exceptions from write pass through undeclared, so callers see the original
            // exception, not a wrapper.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

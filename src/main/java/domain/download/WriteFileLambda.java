package domain.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that hands the stored bytes and the source's file to t1, keeping no state between
 * runs.
 */
public final class WriteFileLambda extends e9.i_2 implements Function2 {
    public final CatalogSource catalogSource;
    public final byte[] InitialLaunchCallback;

    public WriteFileLambda(CatalogSource catalogSource, byte[] bytes, c9.e_2 completion) {
        super(2, completion);
        this.catalogSource = catalogSource;
        this.InitialLaunchCallback = bytes;
    }

    @Override
    public final c9.e_2 create(Object obj, c9.e_2 completion) {
        // The scope argument is ignored; the copy carries the same source and the same array
        // reference.
        return new WriteFileLambda(this.catalogSource, this.InitialLaunchCallback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WriteFileLambda) create((Ca.H_2) scope, (c9.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d9.a coroutineSingletons = d9.a.COROUTINE_SUSPENDED;
        Q4.a.G0(obj);
        G6.s_2.t1(this.catalogSource.file, this.InitialLaunchCallback);
        return Unit.INSTANCE;
    }
}

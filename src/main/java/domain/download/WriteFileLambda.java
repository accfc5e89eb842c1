/*
 * Runs a whole-file write as a coroutine body. invoke makes a fresh instance through create with
 * the same source and array, then calls invokeSuspend, which finishes without suspending.
 */
package domain.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that writes the stored bytes to the source's file, keeping no state between
 * runs.
 */
public final class WriteFileLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CatalogSource catalogSource;
    public final byte[] InitialLaunchCallback;

    public WriteFileLambda(CatalogSource catalogSource, byte[] bytes, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.catalogSource = catalogSource;
        this.InitialLaunchCallback = bytes;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // The scope argument is ignored. The new instance shares the same CatalogSource and byte
        // array rather than copies.
        return new WriteFileLambda(this.catalogSource, this.InitialLaunchCallback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WriteFileLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj holds a failed result, throwOnFailure rethrows its exception before any byte is
        // written.
        kotlin.ResultKt.throwOnFailure(obj);
        // FilesKt.writeBytes replaces the file's whole content and creates the file if absent. An
        // empty array leaves an empty file.
        kotlin.io.FilesKt.writeBytes(this.catalogSource.file, this.InitialLaunchCallback);
        return Unit.INSTANCE;
    }
}

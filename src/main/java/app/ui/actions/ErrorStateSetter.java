/*
 * Suspending block that stores one captured Throwable into a Compose state. It takes a coroutine
 * scope and a continuation, but the scope is ignored. create only forwards the captured state and
 * error to a fresh instance, and invokeSuspend writes the error and returns Unit without
 * suspending.
 */
package app.ui.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorStateSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState errorState;
    public final Throwable error;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorStateSetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ErrorStateSetter(androidx.compose.runtime.MutableState mutableState, Throwable error, Continuation continuation) {
        super(2, continuation);
        this.errorState = mutableState;
        this.error = error;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped and only the captured state and error carry over, so every
        // run writes the same Throwable.
        return new ErrorStateSetter(this.errorState, this.error, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.errorState.setValue(this.error);
        return Unit.INSTANCE;
    }
}

/*
 * Copies each String passed to invoke into a Compose MutableState. The string travels through
 * create, which puts it in value on a new instance tied to the continuation. invokeSuspend then
 * reads that field and sets the state without suspending.
 */
package app.ui.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StringStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final androidx.compose.runtime.MutableState state;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StringStateUpdater) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public StringStateUpdater(androidx.compose.runtime.MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        StringStateUpdater stringStateUpdater = new StringStateUpdater(this.state, continuation);
        // Without this assignment invokeSuspend would see null, because its own argument is only
        // Unit.
        stringStateUpdater.value = obj;
        return stringStateUpdater;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Each call overwrites the state, so the last string delivered wins. A null is written as
        // null.
        this.state.setValue((String) this.value);
        return Unit.INSTANCE;
    }
}

/*
 * Writes each MediaItem it receives into a Compose MutableState. create builds a new instance that
 * keeps the constructor's state and stores the argument in value. invoke then runs invokeSuspend
 * on it, which sets the state without suspending and returns Unit.
 */
package app.flow;

import androidx.compose.runtime.MutableState;

import app.domain.entities.MediaItem;

import app.runtime.ResultSupport;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Stores each received item in the state.
public final class StateSetterSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MutableState state;

    public StateSetterSuspend(MutableState mediaState, Continuation continuation) {
        super(2, continuation);
        this.state = mediaState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateSetterSuspend stateSetterSuspend = new StateSetterSuspend(this.state, continuation);
        stateSetterSuspend.value = obj;
        return stateSetterSuspend;
    }

    @Override
    public final Object invoke(Object mediaItem, Object continuation) {
        return ((StateSetterSuspend) create((MediaItem) mediaItem, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultSupport.throwOnFailure(obj);
        // The casts here and in invoke let null through, so a null item is stored as null, while a
        // value of another type throws ClassCastException.
        this.state.setValue((MediaItem) this.value);
        return Unit.INSTANCE;
    }
}

/*
 * Writes each map it receives into a Compose MutableState. create makes a new instance that shares
 * the same state reference but holds its own argument in value. invokeSuspend then sets the state
 * from that value without suspending and returns Unit.
 */
package app.flow;

import androidx.compose.runtime.MutableState;

import app.runtime.ResultSupport;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Stores each received map in the state.
public final class MapStateSetterSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MutableState state;

    public MapStateSetterSuspend(MutableState mediaState, Continuation continuation) {
        super(2, continuation);
        this.state = mediaState;
    }

    @Override
    public final Object invoke(Object map, Object continuation) {
        return ((MapStateSetterSuspend) create((Map) map, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call keeps each call's map separate, while every copy writes to the
        // one state passed to the constructor.
        MapStateSetterSuspend mapStateSetterSuspend = new MapStateSetterSuspend(this.state, continuation);
        mapStateSetterSuspend.value = obj;
        return mapStateSetterSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultSupport.throwOnFailure(obj);
        this.state.setValue((Map) this.value);
        return Unit.INSTANCE;
    }
}

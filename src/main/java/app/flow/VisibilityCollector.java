/*
 * When launched in a coroutine scope, reads the holder's current value once, runs the callback
 * only if that value is true, then finishes. create ignores the scope argument and copies the
 * callback and holder into a new instance. Nothing here observes later changes to the value.
 */
package app.flow;

import app.content.StateHolder2;

import kotlinx.coroutines.CoroutineScope;

import app.runtime.ResultSupport;

import app.ui.Callback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Runs the callback once when the state is true.
public final class VisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callback callback;
    public final StateHolder2 visible;

    public VisibilityCollector(Callback callback, StateHolder2 stateHolder2, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.visible = stateHolder2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VisibilityCollector(this.callback, this.visible, continuation);
    }

    @Override
    public final Object invoke(Object collectionScope, Object continuation) {
        return ((VisibilityCollector) create((CoroutineScope) collectionScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultSupport.throwOnFailure(obj);
        // The value must be a non-null Boolean: null fails when unboxed and any other type fails
        // the cast.
        if (((Boolean) this.visible.getValue()).booleanValue()) {
            this.callback.run();
        }
        return Unit.INSTANCE;
    }
}

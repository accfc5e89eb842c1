/*
 * Suspending callback that turns each TaskEvent into a boolean on a produce-state scope: true when
 * the event is TaskEvent.Running, false for any other. create stores the incoming event in value
 * on a fresh instance, and invokeSuspend reads it back and writes the flag without suspending.
 */
package app.ui.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.domain.entities.TaskEvent;

public final class RunningStateSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final androidx.compose.runtime.ProduceStateScope runningState;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RunningStateSetter) create((TaskEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public RunningStateSetter(androidx.compose.runtime.ProduceStateScope mediaState, Continuation continuation) {
        super(2, continuation);
        this.runningState = mediaState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        RunningStateSetter runningStateSetter = new RunningStateSetter(this.runningState, continuation);
        // The event has to be saved here, because invokeSuspend is called with Unit and finds the
        // event only in this field.
        runningStateSetter.value = obj;
        return runningStateSetter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The comparison is by reference. The boolean is boxed because setValue takes an object.
        this.runningState.setValue(Boxing.boxBoolean(TaskEvent.Running == ((TaskEvent) this.value)));
        return Unit.INSTANCE;
    }
}

/*
 * Maps a TaskEvent to a boxed Boolean telling whether it is TaskEvent.Running. invoke casts the
 * input, create copies it into state on a new instance, and invokeSuspend compares the two and
 * returns the result without suspending.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;
import app.coroutines.BoxUtils;
import app.coroutines.SuspendLambdaBase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.results.ResultUtils;
import app.domain.entities.TaskEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RunningStateLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    public Object state;

    /**
     * The arity goes straight to the base class; create always passes 2, matching the two invoke
     * arguments.
     */
    public RunningStateLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RunningStateLambda lambda = new RunningStateLambda(2, continuation);
        lambda.state = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object input, Object continuationObj) {
        TaskEvent initialState = (TaskEvent) input;
        Continuation cont = (Continuation) continuationObj;
        return ((RunningStateLambda) create(initialState, cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        TaskEvent current = (TaskEvent) state;
        TaskEvent running = TaskEvent.Running;
        // Compared by reference, so any other event, including null, yields false.
        final boolean isRunning = (running == current);
        Boolean flag = BoxUtils.boxBoolean(isRunning);
        return flag;
    }
}

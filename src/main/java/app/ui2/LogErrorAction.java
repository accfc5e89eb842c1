/*
 * Coroutine body that logs the Throwable held by an error state: invoke creates a fresh instance
 * over the same holder and runs it. The run reads the state once and, when it is non-null, writes
 * it to the Android info log under the "ErrorDialog" tag with an empty message. It completes with
 * Unit without suspending.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import results.CoroutineUtils;
import app.content.StateHolder2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogErrorAction extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    
    public final StateHolder2 errorState;
    
    public LogErrorAction(StateHolder2 errorState, Continuation completion) {
        super(2, completion);
        this.errorState = errorState;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LogErrorAction(errorState, completion);
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LogErrorAction)create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // The cast expects the holder to contain a Throwable or null; any other value type throws
        // ClassCastException here.
        Throwable e = (Throwable)errorState.getValue();
        if (e == null) {
            return Unit.INSTANCE;
        }
        // Passing the throwable as the third argument makes Log append its stack trace to the
        // entry.
        Log.i("ErrorDialog", "", e);
        return Unit.INSTANCE;
    }
}

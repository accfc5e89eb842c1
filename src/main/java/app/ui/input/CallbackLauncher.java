/*
 * Two-argument suspend lambda that calls the onTimeout callback of its KeyHoldTimerNode and
 * completes with Unit. invoke builds a fresh copy bound to the same node through create and runs
 * it at once. Its first argument is cast to Stopwatch but not otherwise used.
 */
package app.ui.input;

import app.groups.KotlinHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import results.ResultChecks;

import time.Stopwatch;

public final class CallbackLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KeyHoldTimerNode owner;

    public CallbackLauncher(KeyHoldTimerNode keyHoldTimerNode, Continuation continuation) {
        super(2, continuation);
        this.owner = keyHoldTimerNode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps each run's coroutine state separate.
        return new CallbackLauncher(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Stopwatch makes the cast throw ClassCastException.
        return ((CallbackLauncher) create((Stopwatch) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinHelpers.getCoroutineSuspended();
        ResultChecks.throwOnFailure(obj);
        // onTimeout is read when the lambda runs, so a callback replaced on the node after launch
        // is the one invoked.
        this.owner.onTimeout.invoke();
        return Unit.INSTANCE;
    }
}

/*
 * Emits the current monotonic time mark into the owner's timerFlow once when launched. It is
 * written as a resumable state machine: label 0 runs the emit, label 1 is the resumption after a
 * suspended emit, and any other label is an error.
 */
package app.ui.input;

import app.groups.KotlinHelpers;

import clock.MonotonicTimeSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import results.ResultChecks;

/**
 * Coroutine body that starts the hold timer when the node attaches: it emits a first time, so the
 * timeout runs out even if no key is pressed.
 */
public final class ScheduleTimeout extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KeyHoldTimerNode owner;
    public int label;

    public ScheduleTimeout(KeyHoldTimerNode keyHoldTimerNode, Continuation continuation) {
        super(2, continuation);
        this.owner = keyHoldTimerNode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create makes a fresh instance, with label 0, for the same owner, so each invoke
        // starts at the emit.
        return new ScheduleTimeout(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ScheduleTimeout) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = KotlinHelpers.getCoroutineSuspended();
        if (this.label == 0) {
            ResultChecks.throwOnFailure(obj);
            // The label is set before emitting so that, if the emit suspends, the resumption
            // enters the label 1 branch instead of emitting a second time.
            this.label = 1;
            if (this.owner.timerFlow.emit(MonotonicTimeSource.markNow(), this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (this.label == 1) {
            // On resumption the emit's outcome arrives as obj. A failure is rethrown here;
            // otherwise the body ends.
            ResultChecks.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

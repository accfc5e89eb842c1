package app.ui.input;

import app.groups.KotlinHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

import results.ResultChecks;

/**
 * Coroutine body that watches the key times: once the timeout passes after the last one with no
 * further key event, CallbackLauncher calls the node's timeout callback.
 */
public final class WatchKeyEvents extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KeyHoldTimerNode owner;
    public int label;

    public WatchKeyEvents(KeyHoldTimerNode keyHoldTimerNode, Continuation continuation) {
        super(2, continuation);
        this.owner = keyHoldTimerNode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WatchKeyEvents(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((WatchKeyEvents) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = KotlinHelpers.getCoroutineSuspended();
        if (this.label == 0) {
            ResultChecks.throwOnFailure(obj);
            this.label = 1;
            // Collects until the node's scope is cancelled on detach.
            if (FlowKt.collect(FlowKt.onEach(KeyTimeouts.quietAfter(this.owner.timerFlow, this.owner.timeoutMillis), new CallbackLauncher(this.owner, null)), this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (this.label == 1) {
            ResultChecks.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

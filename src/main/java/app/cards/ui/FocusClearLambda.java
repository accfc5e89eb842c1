/*
 * Suspend lambda run for each GuideState: when the state's item list is non-empty it calls e(7) on
 * the held focus owner after a cast, and it returns Unit in every case. create copies the
 * focusManager reference into a new instance holding the state, and invoke runs that instance at
 * once.
 */
package app.cards.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambdas.SuspendLambdaBase;

import app.focus.FocusOwner;

import app.results.CoroutineUtils;

import app.guide.GuideEvent;
import app.guide.GuideState;

public final class FocusClearLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object state;

    public final FocusOwner focusManager;

    public FocusClearLambda(FocusOwner focusOwner, Continuation continuation) {
        super(2, continuation);
        this.focusManager = focusOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FocusClearLambda) create((GuideState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FocusClearLambda lambda = new FocusClearLambda(this.focusManager, continuation);
        lambda.state = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        GuideState guideState = (GuideState) this.state;
        // The state is cast to GuideEvent, so a state of another type throws ClassCastException
        // here; an empty list skips the focus call entirely.
        if (((GuideEvent) guideState).items.isEmpty()) {
            return Unit.INSTANCE;
        }
        try {
            ((androidx.compose.ui.focus.b_2) focusManager).e(7);
        } catch (Throwable th) {
            // A failed focus change is ignored
        }
        return Unit.INSTANCE;
    }
}

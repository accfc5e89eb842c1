/*
 * Suspending function of no arguments that picks a settings route from a captured account state:
 * Auth when the state holds null, Account otherwise. create copies the captured state to a new
 * instance, and the body returns without suspending.
 */
package app.ui.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;
import app.settings.navigation.Account;
import app.settings.navigation.Auth;

public final class LoadStateCheck extends SuspendLambda implements Function1<Object, Object> {
    public final State accountState;

    public LoadStateCheck(State stateHolder, Continuation continuation) {
        super(1, continuation);
        this.accountState = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((LoadStateCheck) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        return new LoadStateCheck(this.accountState, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The state is read at call time, not at construction, so a change in the account state
        // between the two changes the result. Example: null gives Auth.INSTANCE.
        return this.accountState.getValue() == null ? Auth.INSTANCE : Account.INSTANCE;
    }
}

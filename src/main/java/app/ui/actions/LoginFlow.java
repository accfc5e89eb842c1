package app.ui.actions;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.billing.RepositoryHolder;
import app.navigation.AppNavigator;
import app.settings.navigation.OnDoneListener;

/**
 * Coroutine whose create, invoke and body are native; the fields hold its captured values and the
 * state saved across suspensions.
 */
public final class LoginFlow extends SuspendLambda implements Function1 {
    public S.p0_2 loadingState;
    public S.p0_2 errorState;
    public AppNavigator navigator;
    public Context context;
    public OnDoneListener onDone;
    /**
     * Together with label, these hold values kept across suspension points.
     */
    public Object savedFirst;
    public Object savedSecond;
    public int label;
    public S.p0_2 statusState;
    public S.z1_2 accountState;
    public RepositoryHolder repositoryHolder;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final native Continuation create(Continuation continuation);

    @Override // kotlin.jvm.functions.Function1
    public final native Object invoke(Object obj);

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final native Object invokeSuspend(Object obj);

    public LoginFlow(S.p0_2 mutableState, S.z1_2 stateHolder, RepositoryHolder repositoryHolder, S.p0_2 mutableState2, S.p0_2 mutableState3, AppNavigator appNavigator, Context context, OnDoneListener onDoneListener, Continuation continuation) {
        // Arity 1: invoke takes only the continuation.
        super(1, continuation);
        // The first state argument goes to statusState, not loadingState; the order of the two
        // follows the arguments, not the field list.
        this.statusState = mutableState;
        this.accountState = stateHolder;
        this.repositoryHolder = repositoryHolder;
        this.loadingState = mutableState2;
        this.errorState = mutableState3;
        this.navigator = appNavigator;
        this.context = context;
        this.onDone = onDoneListener;
    }
}

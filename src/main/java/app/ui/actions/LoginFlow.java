/*
 * Two-step resumable wrapper around PlaylistLoginKt.addPlaylist. invoke makes a fresh instance
 * through create, which starts at label 0. Step 0 moves to label 1, then hands the object to
 * addPlaylist as both the argument and the continuation. If that call suspends, the marker goes
 * back to the caller. The later resume enters step 1, which only rethrows a failure before
 * returning Unit.
 */
package app.ui.actions;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.billing.RepositoryHolder;
import app.navigation.AppNavigator;
import app.settings.navigation.OnDoneListener;

/**
 * The add button of the add-playlist page: signs in with the form's credentials and adds the playlist they give
 * (PlaylistLogin.kt); the fields hold its captured values and the state saved across suspensions.
 */
public final class LoginFlow extends SuspendLambda implements Function1<Object, Object> {
    public androidx.compose.runtime.MutableState loadingState;
    public androidx.compose.runtime.MutableState errorState;
    public AppNavigator navigator;
    public Context context;
    public OnDoneListener onDone;
    public Object savedFirst;
    public Object savedSecond;
    public int label;
    public androidx.compose.runtime.MutableState statusState;
    public androidx.compose.runtime.State accountState;
    public RepositoryHolder repositoryHolder;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        // Only the eight captured references are copied; savedFirst, savedSecond and label start
        // empty on the new instance.
        return new LoginFlow(this.statusState, this.accountState, this.repositoryHolder, this.loadingState, this.errorState, this.navigator, this.context, this.onDone, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((LoginFlow) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The label has to change before the call. A suspended addPlaylist resumes this
                // object, and with the label still at 0 it would run the call a second time.
                this.label = 1;
                // this goes in twice: once as the first argument and once as the continuation that
                // a suspension will resume.
                Object outcome = PlaylistLoginKt.addPlaylist(this, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 means the object was resumed without a prior invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /**
     * The argument order differs from the field order: status state, account state, repository
     * holder, loading state, error state, navigator, context, done listener.
     */
    public LoginFlow(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.State stateHolder, RepositoryHolder repositoryHolder, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, AppNavigator appNavigator, Context context, OnDoneListener onDoneListener, Continuation continuation) {
        super(1, continuation);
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

/*
 * Coroutine body that navigates up at most once, depending on a state value: invoke creates a
 * fresh copy bound to the same navigator and state, then runs it, and the run calls navigateUp
 * only when the state holds a non-null value. It never suspends, so every run completes with Unit.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import app.navigation.AppNavigator;
import results.CoroutineUtils;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearSelectionAction extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    
    public final MutableState state;
    
    public final AppNavigator controller;
    
    public ClearSelectionAction(AppNavigator controller, MutableState state, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.controller = controller;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a new instance sharing the captured navigator and state, so coroutine
        // bookkeeping is not reused between runs; the scope argument is not stored.
        return new ClearSelectionAction(controller, state, completion);
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ClearSelectionAction)create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // When the state holds null the navigator is left untouched.
        if (state.getValue() != null) {
            controller.navigateUp();
        }
        
        return Unit.INSTANCE;
    }
}

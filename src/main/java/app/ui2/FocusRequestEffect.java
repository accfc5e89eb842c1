/*
 * Coroutine body that calls a focus-manager helper with argument 7 when a Boolean state is true,
 * and otherwise does nothing. create binds a copy to a new continuation; invoke runs that copy at
 * once and returns Unit, since the body never suspends.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import app.coroutines.internal.SuspendTask;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.focus.FocusManager;
import app.results.CoroutineUtils;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FocusRequestEffect extends SuspendTask implements Function2<Object, Object, Object> {
    public final FocusManager focusController;
    public final MutableState state;

    public FocusRequestEffect(FocusManager focusController, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.focusController = focusController;
        this.state = mutableState;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new FocusRequestEffect(this.focusController, this.state, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FocusRequestEffect focusRequestEffect = (FocusRequestEffect) this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        focusRequestEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The state must hold a non-null Boolean; unboxing null would throw NullPointerException.
        if ((Boolean) this.state.getValue()) {
            androidx.compose.ui.focus.B_2Kt.e(this.focusController, 7);
        }
        return Unit.INSTANCE;
    }
}

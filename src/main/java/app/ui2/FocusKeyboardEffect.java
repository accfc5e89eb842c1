/*
 * Coroutine body that moves focus to the first entry of an item list and falls back to a call on
 * the focus manager if that fails. It holds the focus manager, a state with the current
 * FocusState, a holder with a Boolean condition and a holder with the items. create builds a fresh
 * copy bound to a new continuation. invoke runs that copy straight through invokeSuspend, which
 * never suspends.
 */
package app.ui2;

import app.collections.ListUtils;
import androidx.compose.runtime.MutableState;
import app.content.StateHolder2;
import kotlin.coroutines.Continuation;
import app.coroutines.internal.SuspendTask;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flow3.ItemsState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;
import kotlin.Pair;
import app.results.CoroutineUtils;
import kotlinx.coroutines.CoroutineScope;
import app.timeline.FlowUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FocusKeyboardEffect extends SuspendTask implements Function2<Object, Object, Object> {
    public final FocusManager focusController;
    public final MutableState state;
    /**
     * Its value must be a Boolean; it is read only when state holds a focus state.
     */
    public final StateHolder2 stateHolder2;
    /**
     * Its value must be an ItemsState, from which the first entry is taken.
     */
    public final StateHolder2 itemsHolder;

    public FocusKeyboardEffect(FocusManager focusController, MutableState mutableState, StateHolder2 stateHolder2, StateHolder2 stateHolder2Value, Continuation continuation) {
        super(2, continuation);
        this.focusController = focusController;
        this.state = mutableState;
        this.stateHolder2 = stateHolder2;
        this.itemsHolder = stateHolder2Value;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new FocusKeyboardEffect(this.focusController, this.state, this.stateHolder2, this.itemsHolder, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each call runs its own instance, so this object's fields never change; the body's result
        // is dropped and Unit is returned.
        FocusKeyboardEffect focusKeyboardEffect = (FocusKeyboardEffect) this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        focusKeyboardEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // With no focus state recorded, the checks are skipped and focus is requested anyway; with
        // one, it must be focused and the Boolean must be true, or nothing happens.
        if (this.state.getValue() != null) {
            FocusState focusState = (FocusState) this.state.getValue();
            if (focusState == null || !((FocusStateImpl) focusState).isFocused() || !((Boolean) this.stateHolder2.getValue()).booleanValue()) {
                return Unit.INSTANCE;
            }
        }
        // Any Throwable from finding the first item's focus requester or from requesting focus
        // falls back to the focus manager helper, called with argument 7.
        try {
            FlowUtils.focusRequesterFor((Pair) ListUtils.first((ItemsState) this.itemsHolder.getValue())).requestFocus();
        } catch (Throwable th) {
            androidx.compose.ui.focus.B_2Kt.e(this.focusController, 7);
        }
        return Unit.INSTANCE;
    }
}

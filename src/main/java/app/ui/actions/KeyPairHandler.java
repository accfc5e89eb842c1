/*
 * Watches a pair of captured key events and records a KeyCode when they match. invokeSuspend reads
 * the two-slot event array from keyEventsState and converts each present slot to an Android
 * KeyEvent. If both exist and pass the code check, it writes a KeyCode into pressedKeyState,
 * unless one is already there. The time between the two events, measured against
 * configuration.b(), sets the KeyCode's boolean.
 */
package app.ui.actions;

import android.view.KeyEvent;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.home3.KeyCode;

public final class KeyPairHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final D0.A1_2 configuration;
    /**
     * Must hold an array with at least two slots; a shorter array throws. Index 0 is read as the
     * first event and index 1 as the second.
     */
    public final MutableState keyEventsState;
    public final MutableState pressedKeyState;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((KeyPairHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public KeyPairHandler(D0.A1_2 configuration, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.configuration = configuration;
        this.keyEventsState = mutableState;
        this.pressedKeyState = mutableState2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new KeyPairHandler(this.configuration, this.keyEventsState, this.pressedKeyState, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        KeyEvent keyEvent;
        KeyEvent keyEvent2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        androidx.compose.ui.input.key.KeyEvent[] keyEventHolderArr = (androidx.compose.ui.input.key.KeyEvent[]) this.keyEventsState.getValue();
        if (keyEventHolderArr[0] != null) {
            keyEvent = keyEventHolderArr[0].getNativeKeyEvent();
        } else {
            keyEvent = null;
        }
        if (keyEventHolderArr[1] != null) {
            keyEvent2 = keyEventHolderArr[1].getNativeKeyEvent();
        } else {
            keyEvent2 = null;
        }
        // Both presses of the same key: record it once, flagged as long press when held long enough
        if (keyEvent != null && keyEvent2 != null && v0.a.a(androidx.compose.ui.input.key.a.a(keyEvent.getKeyCode()), androidx.compose.ui.input.key.a.a(keyEvent2.getKeyCode()))) {
            MutableState mutableState = this.pressedKeyState;
            // An existing KeyCode is left in place, so later pairs are ignored until something
            // clears the state.
            if (((KeyCode) mutableState.getValue()) != null) {
                return Unit.INSTANCE;
            }
            // The int is the high 32 bits of the converted code of the second event. Example:
            // events at 1000 and 1600 ms, with configuration.b() returning 500, give 600 >= 500,
            // so the boolean is true.
            mutableState.setValue(new KeyCode((int) (androidx.compose.ui.input.key.a.a(keyEvent2.getKeyCode()) >> 32), keyEvent2.getEventTime() - keyEvent.getEventTime() >= this.configuration.b()));
        }
        return Unit.INSTANCE;
    }
}

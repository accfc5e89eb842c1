/*
 * Packs several UI callbacks into one class, each kind writing the shared state differently. Kind
 * 0 records whether the argument is a CardEventTap, kinds 1, 3 and 5 store hasFocus, kind 2 sets
 * true and kind 4 stores a copy of the Constraints. Kind 6 and every kind above it handle key
 * events and return a Boolean, while the others return Unit. The type that state must hold
 * therefore depends on kind.
 */
package app.ui.compose2

import android.view.KeyEvent
import pririvel.flow.CardEventTap
import collections.ArrayUtils
import focus.FocusState
import focus.FocusStateImpl
import keys.Key
import keys.WrappedKeyEvent
import app.ui.actions.NavigationHelper
import app.content.MutableState
import app.flow3.FocusModifiers
import input.KeyBinding
import units.Constraints

class FocusKeyCallback(val state: MutableState<Any?>, val kind: Int) :
    Function1<Any, Any> {

    /**
     * Every branch stores the same hasFocus value, so the kind does not change the result.
     */
    fun onFocusChanged(focusState: FocusState) {
        when (kind) {
            1 -> {
                state.value = (focusState as FocusStateImpl).hasFocus
                return
            }
            3 -> {
                state.value = (focusState as FocusStateImpl).hasFocus
                return
            }
            else -> {
                state.value = (focusState as FocusStateImpl).hasFocus
                return
            }
        }
    }

    fun onKeyEvent(event: KeyEvent): Boolean {
        var handled = false
        when (kind) {
            6 -> {
                // Stores [previous, current] unless the key and its type repeat the previous event.
                @Suppress("UNCHECKED_CAST")
                val last = ArrayUtils.elementOrNull(state.value as Array<WrappedKeyEvent?>) as WrappedKeyEvent?
                val previous: KeyEvent? = last?.nativeEvent
                // The new array's first slot wraps the native event just read from state, so state
                // moves forward by one event on each change.
                if (previous == null || !Key.areEqual(
                        androidx.compose.ui.input.key.a.a(previous.keyCode),
                        androidx.compose.ui.input.key.a.a(event.keyCode)
                    ) || !NavigationHelper.isSameType(
                        androidx.compose.ui.input.key.a.c(previous),
                        androidx.compose.ui.input.key.a.c(event)
                    )
                ) {
                    state.value = arrayOf<WrappedKeyEvent?>(
                        if (previous != null) WrappedKeyEvent(previous) else null,
                        WrappedKeyEvent(event)
                    )
                }
                // Always false here, so this kind never consumes the key.
                return handled
            }
            else -> {
                // While state is true, keys outside FocusModifiers.focusAllKeys (the D-pad's four) are consumed. state must
                // hold a Boolean for this kind.
                if (state.value as Boolean) {
                    val keyCode = androidx.compose.ui.input.key.a.a(event.keyCode)
                    handled = !FocusModifiers.focusAllKeys.contains(KeyBinding(keyCode))
                }
                return handled
            }
        }
    }

    override operator fun invoke(arg0: Any): Any {
        when (kind) {
            0 -> {
                state.value = arg0 is CardEventTap
                return Unit
            }
            1 -> {
                onFocusChanged(arg0 as FocusState)
                return Unit
            }
            2 -> {
                state.value = true
                return Unit
            }
            3 -> {
                onFocusChanged(arg0 as FocusState)
                return Unit
            }
            4 -> {
                val offset = arg0 as Constraints
                // Builds a new Constraints from the packed value instead of storing the argument
                // itself.
                state.value = Constraints(offset.value)
                return Unit
            }
            5 -> {
                onFocusChanged(arg0 as FocusState)
                return Unit
            }
            6 -> {
                // Kinds 6 and above return the Boolean from onKeyEvent, and kind 6 always yields
                // false.
                return onKeyEvent((arg0 as WrappedKeyEvent).nativeEvent)
            }
            else -> {
                return onKeyEvent((arg0 as WrappedKeyEvent).nativeEvent)
            }
        }
    }
}

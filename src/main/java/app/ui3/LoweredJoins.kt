package app.ui3

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.key.KeyEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * Joins for this package's lowered code (TV Material 3's Surface press handling: KeyEventHandler, FocusChangedHandler
 * and the Key*Coroutine frames): the minified names it calls on the real Compose ui and foundation classes, each
 * handing on to the real member.
 */

/** KeyEvent.nativeKeyEvent */
internal val KeyEvent.a: android.view.KeyEvent get() = nativeKeyEvent

/** MutableInteractionSource.emit(interaction), called from a coroutine frame with the frame as its continuation. */
internal fun MutableInteractionSource.a(interaction: Interaction, continuation: Continuation<Any?>): Any? =
    suspend { emit(interaction) }.startCoroutineUninterceptedOrReturn(continuation)

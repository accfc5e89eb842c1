// Stand-in for TV Material 3's D-pad handler lambdas under their minified names (R8 package s3): they are the first
// commit's copies, app/ui3's FocusChangedHandler and KeyEventHandler; these hand the lowered callers' untyped
// arguments on to them.
package s3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui3.FocusChangedHandler
import app.ui3.KeyEventHandler
import kotlinx.coroutines.CoroutineScope

/** FocusChangedHandler: a focus lost while [pressed] releases [press]. */
fun n0_2(
    scope: CoroutineScope,
    pressed: State<Any?>,
    interactionSource: MutableInteractionSource?,
    press: PressInteraction.Press,
    variant: Int,
) = FocusChangedHandler(scope, pressed, interactionSource!!, press, variant)

/** KeyEventHandler: the first callback is the long press (a held key), the second the click (the key's release). */
@Suppress("UNCHECKED_CAST")
fun r0_2(
    scope: CoroutineScope,
    onLongPress: Function0<*>?,
    onClick: Function0<*>?,
    interactionSource: MutableInteractionSource?,
    press: PressInteraction.Press,
    longPressed: MutableState<Any?>,
    variant: Int,
) = KeyEventHandler(scope, onLongPress as (() -> Unit)?, onClick as (() -> Unit)?, interactionSource!!, press, longPressed, variant)

// Stand-in for Compose foundation's FocusableKt under its minified name (androidx.compose.foundation.e_2): the members
// the code calls, each handing on to the modifier it stands for.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object e_2 {
    /** Modifier.focusable(enabled, interactionSource) */
    @JvmStatic
    fun b(interactionSource: MutableInteractionSource?, modifier: Modifier, enabled: Boolean): Modifier =
        modifier.focusable(enabled, interactionSource)
}

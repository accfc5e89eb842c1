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

    /** Modifier.focusable(enabled, interactionSource) with the defaults mask: bit 0 the enabled flag, bit 1 the source left at their defaults. */
    @JvmStatic
    fun c(mask: Int, interactionSource: MutableInteractionSource?, modifier: Modifier, enabled: Boolean): Modifier =
        modifier.focusable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else interactionSource)
}

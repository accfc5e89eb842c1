// Stand-in for Compose foundation's interactions under their minified names (R8 package y).
package y

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

/** MutableInteractionSource */
typealias l_2 = androidx.compose.foundation.interaction.MutableInteractionSource

/** PressInteraction.Press */
typealias n_2 = PressInteraction.Press

/** PressInteraction.Release */
typealias o_2 = PressInteraction.Release

/** PressInteraction.Press at no position (Offset.Zero), as the D-pad presses. */
fun n_2(): PressInteraction.Press = PressInteraction.Press(Offset.Zero)

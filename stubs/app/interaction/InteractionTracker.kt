// Stand-in name: Compose foundation's MutableInteractionSource under the name app/ui2's ContentLambda makes and shares one
// by (app.interaction.InteractionTracker).
package app.interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias InteractionTracker = MutableInteractionSource

/** MutableInteractionSource() */
fun InteractionTracker(): MutableInteractionSource = MutableInteractionSource()

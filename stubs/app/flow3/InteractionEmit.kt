// Stand-in name: Compose foundation's MutableInteractionSource.emit under its minified name, as app/flow3's press
// steps call it (RunItem, StartItemFirst ...: a press or its release handed to the source).
package app.flow3

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

/** MutableInteractionSource.emit */
internal suspend fun MutableInteractionSource.a(interaction: Interaction) = emit(interaction)

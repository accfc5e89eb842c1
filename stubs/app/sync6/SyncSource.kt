// Compose foundation's InteractionSource under the name app/flow3's FocusModifiers takes it by (app.sync6.SyncSource):
// Java can't read a typealias, so this hands on to a source.
package app.sync6

import androidx.compose.foundation.interaction.InteractionSource

class SyncSource(source: InteractionSource) : InteractionSource by source

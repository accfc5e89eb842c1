// Compose ui's Alignment.Horizontal as PlayerScreenKt holds it (app.compose.ui.QuickPickAlignment), handed on to the
// alignment it wraps.
package app.compose.ui

import androidx.compose.ui.Alignment

interface QuickPickAlignment : Alignment.Horizontal

/** [alignment] as a QuickPickAlignment. */
fun QuickPickAlignment(alignment: Alignment.Horizontal): QuickPickAlignment = AlignmentOf(alignment)

private data class AlignmentOf(val alignment: Alignment.Horizontal) : QuickPickAlignment, Alignment.Horizontal by alignment

// Compose ui's Alignment constants under the bucket name PlayerScreenKt reads them by (app.compose.ui.Alignments).
package app.compose.ui

import androidx.compose.ui.Alignment

object Alignments {
    /** Alignment.Start: a Column's default horizontal alignment, as PlayerScreenKt's column takes it. */
    @JvmField
    val rowAlignment: QuickPickAlignment = QuickPickAlignment(Alignment.Start)
}

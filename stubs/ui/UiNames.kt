// Compose ui's Modifier and alignments under the names app/dispatch's ComposeLambdaWrapper reads them by (ui).
package ui

import androidx.compose.ui.Alignment

typealias UiModifier = androidx.compose.ui.Modifier

/** The empty modifier (Modifier's companion). */
object ModifierRoot {
    val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/** A row's children centred vertically, a column's at the start, a box's child at the top end. */
object Alignments {
    val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
    val columnAlignment: Alignment.Horizontal = Alignment.Start
    val boxAlignment: Alignment = Alignment.TopEnd
}

// Stand-in for Compose foundation's text selection colours and their composition local under the names app/dispatch's
// ModifierLambda reads them by (app.selection.SelectionColors, SelectionColorsLocal.local).
package app.selection

import androidx.compose.foundation.text.selection.LocalTextSelectionColors

typealias SelectionColors = androidx.compose.foundation.text.selection.TextSelectionColors

object SelectionColorsLocal {
    /** LocalTextSelectionColors */
    val local = LocalTextSelectionColors
}

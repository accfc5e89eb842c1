package app.core

import androidx.compose.ui.graphics.Color

/** The colours of the panes drawn over the live player. */
object PaneColors {
    /** Behind a pane: the player shows dimmed through it. */
    val background = Color.Black.copy(alpha = 0.85f)
}

package ui.epg

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui3.w_2

// Draws the cell highlight: a faint full-size fill when selected or highlighted,
// plus a partial-width fill when selected.
class HighlightDrawLambda(
    private val selected: Boolean,
    private val highlighted: Boolean,
    private val palette: w_2,
    private val widthFraction: Float,
) {
    fun draw(scope: DrawScope) {
        // The highlighted alpha wins when both flags are set.
        if (selected || highlighted) {
            scope.drawRect(
                color = palette.m(),
                alpha = if (highlighted) 0.1f else 0.25f,
            )
        }
        if (selected) {
            // Drawn from the left edge; a widthFraction of 0.3 on a 200 px cell fills 60 px.
            scope.drawRect(
                color = palette.m(),
                size = scope.size.copy(width = scope.size.width * widthFraction),
                alpha = 0.5f,
            )
        }
    }
}

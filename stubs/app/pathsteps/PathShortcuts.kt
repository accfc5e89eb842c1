// Stand-in for a merged helper of Compose's material icons (app.pathsteps): a move, then a horizontal and a vertical step.
package app.pathsteps

import androidx.compose.ui.graphics.vector.PathBuilder

object PathShortcuts {
    /** moveTo(x, y), then horizontalLineToRelative(dx) and verticalLineToRelative(dy). */
    @JvmStatic
    fun moveThenStep(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float): PathBuilder =
        path.moveTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy)
}

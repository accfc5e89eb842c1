// Stand-in for the start of a material icon's path (a merged helper of Compose's icons, app.paths).
package app.paths

import androidx.compose.ui.graphics.vector.PathBuilder

object PathFactory {
    /** A path starting at ([x], [y]); the int is the minified builder's defaults mask. */
    @JvmStatic
    fun startAt(mask: Int, x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
}

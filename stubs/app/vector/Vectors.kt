// Stand-in for Compose ui's vector image building under the names the decompiled icon code uses (app.vector): the
// builder, its path nodes and defaults, handing on to ImageVector.Builder and PathNode.
package app.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias ArcNode = PathNode.ArcTo

typealias RelativeArcNode = PathNode.RelativeArcTo

typealias MoveNode = PathNode.MoveTo

typealias RelativeLineNode = PathNode.RelativeLineTo

object CloseNode {
    @JvmField
    val instance: PathNode = PathNode.Close
}

object VectorDefaults {
    val defaultFillType: PathFillType = PathFillType.NonZero
}

/**
 * ImageVector.Builder as the minified code makes it: name, default size and viewport in dp and units, the tint, its
 * blend mode and auto-mirroring, then the defaults mask (96 leaves the tint and its blend mode at their defaults).
 */
class VectorIconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        /** builder.addPath(nodes, fill = fill, fillAlpha = fillAlpha, strokeAlpha = strokeAlpha) */
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<*>, fill: Brush, fillAlpha: Float, strokeAlpha: Float) {
            @Suppress("UNCHECKED_CAST")
            builder.builder.addPath(nodes as List<PathNode>, fill = fill, fillAlpha = fillAlpha, strokeAlpha = strokeAlpha)
        }
    }
}

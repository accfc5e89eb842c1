// Stand-in for Compose ui's vector PathBuilder under the name and members the decompiled icon code of the live
// browser's playlist button calls (app.content.PathBuilder): each hands on to the real builder.
package app.content

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathBuilder as VectorPathBuilder

/** PathBuilder(); the int is the minified constructor's defaults mask. */
class PathBuilder(@Suppress("UNUSED_PARAMETER") mask: Int) {
    private val builder = VectorPathBuilder()

    fun moveTo(x: Float, y: Float) = builder.moveTo(x, y)

    fun lineTo(x: Float, y: Float) = builder.lineTo(x, y)

    /** lineToRelative */
    fun relativeLineTo(dx: Float, dy: Float) = builder.lineToRelative(dx, dy)

    /** curveToRelative */
    fun relativeCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

    /**
     * reflectiveCurveToRelative (SVG's `s`): its first control point the previous curve's second, reflected; four
     * arguments, the second control point and the end.
     */
    fun relativeQuadTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)

    fun horizontalLineTo(x: Float) = builder.horizontalLineTo(x)

    fun horizontalLineToRelative(dx: Float) = builder.horizontalLineToRelative(dx)

    fun verticalLineToRelative(dy: Float) = builder.verticalLineToRelative(dy)

    fun close() = builder.close()

    /** The nodes of the path built. */
    fun getNodes(): List<PathNode> = builder.nodes
}

// Stand-in for Compose ui's vector PathBuilder under the name the decompiled icon code uses (app.state).
package app.state

import androidx.compose.ui.graphics.vector.PathBuilder

typealias VectorPathBuilder = PathBuilder

/** PathBuilder(), the int being the minified constructor's defaults mask. */
fun VectorPathBuilder(mask: Int): PathBuilder = PathBuilder()

/** The arc of SVG's path `a rx ry 0 0 sweep dx dy`: no rotation, the smaller arc. */
fun PathBuilder.arcToRelative(rx: Float, ry: Float, isPositiveArc: Boolean, dx: Float, dy: Float): PathBuilder =
    arcToRelative(rx, ry, 0f, false, isPositiveArc, dx, dy)

// Compose ui's ImageVector.Builder (its lowered constructor with a defaults mask, and addPath) and DefaultFillType under
// the names app/ui4's ComposeLambda builds an icon by (vector.ImageVectorBuilder, VectorDefaults).
package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, ...); bit 5 of [defaults]: no tint colour. */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), autoMirror = autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** builder.addPath(pathData, fill = fill, fillAlpha = fillAlpha, strokeAlpha = strokeAlpha) */
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: Brush, fillAlpha: Float, strokeAlpha: Float) {
            builder.builder.addPath(nodes, fill = fill, fillAlpha = fillAlpha, strokeAlpha = strokeAlpha)
        }
    }
}

object VectorDefaults {
    val DefaultFillType: androidx.compose.ui.graphics.PathFillType = androidx.compose.ui.graphics.vector.DefaultFillType
}

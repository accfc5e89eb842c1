// Compose ui-graphics' RadialGradient under its minified name (l0.W_2), as app/vod/ui's CanvasDrawer makes it: its
// colours, its centre packed in a Long (Offset.Unspecified: the draw area's centre), its radius and its tile mode's
// number (0 Clamp, 1 Repeated, 2 Mirror, 3 Decal). Its constructor is internal: this hands on to Brush.radialGradient.
package l0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

fun W_2(colors: List<Color>, center: Long, radius: Float, tileMode: Int): Brush = Brush.radialGradient(
    colors,
    Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())),
    radius,
    when (tileMode) {
        1 -> TileMode.Repeated
        2 -> TileMode.Mirror
        3 -> TileMode.Decal
        else -> TileMode.Clamp
    },
)

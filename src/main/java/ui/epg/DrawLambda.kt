/*
 * Runs one of three drawing or styling actions, chosen by switchIndex, on a receiver passed in
 * untyped and cast in each branch. Index 1 fills the draw area with a half-transparent style
 * colour. Other indexes reassign paint.d three times, and each pass feeds in the previous result.
 */
package ui.epg

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

class DrawLambda(
    val style: s3.w_2,
    val switchIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (switchIndex) {
            0 -> {
                with(value as ContentDrawScope) {
                    val brush = Brush.verticalGradient(
                        listOf(style.g().copy(alpha = 0.5f), Color.Transparent),
                    )
                    // The strip is 2 dp wide and full height, and fades from the style colour at
                    // half alpha to transparent.
                    drawRect(brush, size = size.copy(width = 2.dp.toPx()), alpha = 0.5f)
                    // Drawn after the strip, so the content sits on top of it.
                    drawContent()
                }
                Unit
            }
            1 -> { (value as DrawScope).drawRect(style.l(), alpha = 0.5f); Unit }
            else -> {
                val colors = value as g4.a
                val shape = h4.f_2(style.g().toArgb())
                val paint = colors.a
                paint.d = h4.j_2.a(paint.d, shape, null, null, 14)
                paint.d = h4.j_2.a(paint.d, null, null, h4.f_2(style.g().toArgb()), 7)
                paint.d = h4.j_2.a(paint.d, null, h4.f_2(style.g().toArgb()), null, 11)
                Unit
            }
        }
    }
}

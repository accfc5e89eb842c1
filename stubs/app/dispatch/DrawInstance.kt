// Compose foundation's draw blocks R8 merged under one class (app.dispatch.DrawInstance), as app/dispatch's
// ModifierLambda makes its kind 0: the text cursor's handle (foundation's drawCursorHandle), a drop of [color] as wide as
// the handle, turned 45 degrees about its corner, drawn over the content. Its image is foundation's createHandleImage
// (internal there).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate

class DrawInstance(private val color: Color, private val kind: Int) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val radius = scope.size.width / 2f
        val image = scope.createHandleImage(radius)
        val colorFilter = ColorFilter.tint(color)
        return scope.onDrawWithContent {
            drawContent()
            translate(left = radius) {
                rotate(45f, Offset.Zero) {
                    drawImage(image, colorFilter = colorFilter)
                }
            }
        }
    }
}

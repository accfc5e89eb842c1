// Stand-in for the lowered withTransform of Compose ui's DrawScope as app/ui/input's KeyPressScaleNode calls it
// (drawing.GraphicsContext, DrawContext's `graphics`): save keeps the size and saves the canvas, the canvas field
// scales (DrawTransform.scale, whose Offset pivot mangles its JVM name: the pivot packed), and
// app.guide.LazyListItems.restore restores both.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

class GraphicsContext(private val context: androidx.compose.ui.graphics.drawscope.DrawContext) {
    @JvmField
    val canvas = Transform(context)

    /** The size before the transform, packed; the canvas saved. */
    fun save(): Long {
        val size = context.size.packedValue
        context.canvas.save()
        return size
    }

    /** The transform the block sets: DrawTransform applies each call at once, so there is nothing to begin. */
    fun getTransform(): Transform = canvas

    /** The canvas restored and the size put back to [size], packed. */
    fun restore(size: Long) {
        context.canvas.restore()
        context.size = Size(size)
    }

    class Transform(private val context: androidx.compose.ui.graphics.drawscope.DrawContext) {
        fun begin() {}

        fun scale(scaleX: Float, scaleY: Float, pivot: Long) = context.transform.scale(scaleX, scaleY, Offset(pivot))
    }
}

// Stand-in for Compose ui's DrawContext as app/ui/input's Java nodes read it (drawing.DrawContext): its size, packed, and its transform steps.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package drawing

class DrawContext(private val context: androidx.compose.ui.graphics.drawscope.DrawContext) {
    /** DrawContext.size, packed. */
    fun getSize(): Long = context.size.packedValue

    /** The same size under the name KeyPressScaleNode reads it. */
    fun getPackedSize(): Long = getSize()

    /** The transform steps (drawing.GraphicsContext). */
    @JvmField
    val graphics = GraphicsContext(context)
}

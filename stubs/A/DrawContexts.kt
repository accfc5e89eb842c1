// Compose's DrawContext as A.y_2's K (Java) restores it: its size setter takes the Size value class, whose mangled
// JVM name Java can't call; the size comes packed in a Long (its width's bits high, its height's low).
package A

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

object DrawContexts {
    @JvmStatic
    fun restore(context: DrawContext, packedSize: Long) {
        context.canvas.restore()
        context.size = Size(Float.fromBits((packedSize shr 32).toInt()), Float.fromBits(packedSize.toInt()))
    }
}

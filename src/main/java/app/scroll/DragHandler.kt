/*
 * Forwards each pointer drag event to ComposeUtils.handleDrag with the shared drag state, velocity
 * tracker and coroutine scope. For kind 0 the second callback argument already is an Offset; any
 * other kind reads it as a number along one axis.
 */
package app.scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import app.ui.compose.ComposeUtils
import kotlinx.coroutines.CoroutineScope

class DragHandler(
    val dragState: DragState,
    val velocityTracker: VelocityTracker,
    val scope: CoroutineScope,
    val kind: Int,
) : (PointerInputChange, Any?) -> Unit {

    /**
     * The amount goes on the x axis only for kind 1: for example, an amount of 5 becomes Offset(5,
     * 0) for kind 1 and Offset(0, 5) for kind 2.
     */
    fun dragChange(pointerChange: PointerInputChange, amount: Float) {
        // kind 1 drags horizontally, the others vertically
        val change = if (kind == 1) Offset(amount, 0f) else Offset(0f, amount)
        ComposeUtils.handleDrag(dragState, pointerChange, change, velocityTracker, scope)
    }

    override fun invoke(p1: PointerInputChange, p2: Any?) {
        when (kind) {
            0 -> ComposeUtils.handleDrag(dragState, p1, p2 as Offset, velocityTracker, scope)
            1 -> dragChange(p1, (p2 as Number).toFloat())
            else -> dragChange(p1, (p2 as Number).toFloat())
        }
    }
}

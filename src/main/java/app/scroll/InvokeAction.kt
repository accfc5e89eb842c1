/*
 * Runs when a drag ends and passes the drag state, velocity tracker, orientation and scope to
 * ComposeUtils.finishDrag. Every kind takes this same path, so the kind value never changes the
 * behaviour.
 */
package app.scroll

import androidx.compose.ui.input.pointer.util.VelocityTracker
import app.ui.compose.ComposeUtils
import kotlinx.coroutines.CoroutineScope

class InvokeAction(
    val dragState: DragState,
    val velocityTracker: VelocityTracker,
    val orientation: DragOrientation,
    val scope: CoroutineScope,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> invokeAction()
            1 -> invokeAction()
            else -> invokeAction()
        }
    }

    fun invokeAction() {
        ComposeUtils.finishDrag(dragState, velocityTracker, orientation, scope)
    }
}

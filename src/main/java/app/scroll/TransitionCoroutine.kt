/*
 * Picks a Compose drag detector by the orientation's ordinal. The detector is wired to a
 * DragHandler for movement and an InvokeAction for drag end. Both share one drag state, one
 * velocity tracker and the coroutine scope passed in by StateCollector. Ordinal 0 detects drags in
 * any direction, 1 only horizontal drags and 2 only vertical ones. The kind given to both handlers
 * equals the ordinal, so DragHandler reads an Offset only for free drags.
 */
package app.scroll

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.CoroutineScope

class TransitionCoroutine(
    val orientation: DragOrientation,
    val pointerScope: PointerInputScope,
    val dragState: DragState,
    val velocityTracker: VelocityTracker,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (orientation.ordinal) {
            0 -> pointerScope.detectDragGestures(
                onDragEnd = InvokeAction(dragState, velocityTracker, orientation, scope, 0),
                onDrag = DragHandler(dragState, velocityTracker, scope, 0),
            )
            1 -> pointerScope.detectHorizontalDragGestures(
                onDragEnd = InvokeAction(dragState, velocityTracker, orientation, scope, 1),
                onHorizontalDrag = DragHandler(dragState, velocityTracker, scope, 1),
            )
            2 -> pointerScope.detectVerticalDragGestures(
                onDragEnd = InvokeAction(dragState, velocityTracker, orientation, scope, 2),
                onVerticalDrag = DragHandler(dragState, velocityTracker, scope, 2),
            )
            else -> Unit
        }
    }
}

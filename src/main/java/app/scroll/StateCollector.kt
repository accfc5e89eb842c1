/*
 * A pointer-input block that creates a fresh VelocityTracker on each run and starts gesture
 * detection inside coroutineScope. coroutineScope returns only after any coroutines launched in it
 * have finished.
 */
package app.scroll

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.coroutineScope

class StateCollector(
    val orientation: DragOrientation,
    val dragState: DragState,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(pointerScope: PointerInputScope) {
        val velocityTracker = VelocityTracker()
        coroutineScope(TransitionCoroutine(orientation, pointerScope, dragState, velocityTracker))
    }
}

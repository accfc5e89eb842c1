/*
 * Tracks one pointer through a gesture for a CatalogPager, writing its id and position into the
 * owner's pointerId and pointerPosition fields, which the owner reads as shared state. pointerId
 * is cleared once every pointer is lifted.
 */
package app.callbacks

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class SelectedItemCollector(private val owner: CatalogPager) {

    suspend fun AwaitPointerEventScope.collect() {
        // With requireUnconsumed set to false, a press already consumed by another handler still
        // starts tracking.
        val down = awaitFirstDown(requireUnconsumed = false)
        owner.pointerId = down.id
        owner.pointerPosition = down.position

        // Follows the pointer that is tracked, or the last pressed one, until all pointers are up
        while (true) {
            val pressed = awaitPointerEvent(PointerEventPass.Main).changes.filter { it.pressed }
            val selectedItem = pressed.firstOrNull { it.id == owner.pointerId }
                ?: pressed.lastOrNull()

            if (selectedItem != null) {
                owner.pointerId = selectedItem.id
                owner.pointerPosition = selectedItem.position
            }

            // This check comes after the update, so after release pointerPosition keeps the last
            // known position and only the id is cleared.
            if (pressed.isEmpty()) {
                owner.pointerId = null
                return
            }
        }
    }
}

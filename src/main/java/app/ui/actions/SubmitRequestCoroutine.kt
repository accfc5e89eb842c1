/*
 * Calls e(5) on focusOwner first, then asks the resolved controller to update the item's
 * identifier with ResetPlayback(Identifier.EMPTY).
 */
package app.ui.actions

import androidx.compose.ui.focus.e
import app.data.update
import app.domain.entities.MediaItem
import app.domain.entities.ContentType
import app.domain.entities.Identifier
import app.domain.entities.ResetPlayback
import app.data.Repositories as Result

class SubmitRequestCoroutine(
    private val focusOwner: j0.j_2,
    private val state: ContentType,
    private val source: MediaItem,
) {
    suspend operator fun invoke() {
        focusOwner.e(5)
        // Result is the import alias for Repositories, not kotlin.Result, and the controller it
        // returns depends on the content type.
        val controller = Result.resolveService(state)
        controller.update(source.getIdentifier(), ResetPlayback(Identifier.EMPTY))
    }
}

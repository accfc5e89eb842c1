package app.ui.actions

import app.domain.entities.MediaItem
import app.domain.entities.ContentType
import app.domain.entities.Identifier
import app.domain.entities.ResetPlayback
import app.home3.Result

class SubmitRequestCoroutine(
    private val focusOwner: j0.j_2,
    private val state: ContentType,
    private val source: MediaItem,
) {
    suspend operator fun invoke() {
        focusOwner.e(5)
        val controller = Result.of(state)
        // Each call passes a freshly created Identifier, so repeated submissions never share one.
        controller.update(source.getIdentifier(), ResetPlayback(Identifier.create()))
    }
}

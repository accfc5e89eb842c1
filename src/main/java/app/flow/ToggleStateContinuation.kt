/*
 * Suspend block that writes the negation of enabled as the visibility of the item the state holds
 * when the block runs.
 */
package app.flow

import androidx.compose.runtime.State
import app.data.providerFor
import app.data.repositoryFor
import app.data.update
import app.domain.entities.MediaItem
import app.domain.entities.VisibilityUpdate
import kotlinx.coroutines.CoroutineScope

class ToggleStateContinuation(
    private val enabled: Boolean,
    private val state: State<MediaItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // enabled true gives VisibilityUpdate(false), so a visible item becomes hidden.
        val update = VisibilityUpdate(!enabled)
        val repository = repositoryFor(providerFor(state.value))
        val id = state.value.id
        repository.update(id, update)
    }
}

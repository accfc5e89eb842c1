/*
 * Suspend block that sets the current item's id to MediaId.EMPTY through the repository for that
 * item's provider.
 */
package app.flow

import androidx.compose.runtime.State
import app.data.providerFor
import app.data.repositoryFor
import app.data.update
import app.domain.entities.IdUpdate
import app.domain.entities.MediaId
import app.domain.entities.MediaItem
import kotlinx.coroutines.CoroutineScope

class ClearStateContinuation(
    private val state: State<MediaItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val update = IdUpdate(MediaId.EMPTY)
        // state.value is read when the block runs, so it updates whichever item the state holds at
        // that moment.
        val repository = repositoryFor(providerFor(state.value))
        val id = state.value.id
        repository.update(id, update)
    }
}

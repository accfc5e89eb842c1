/*
 * Suspend block that flips the bad-metadata flag by writing the negation of item's current flag to
 * the item the state holds when it runs.
 */
package app.flow

import androidx.compose.runtime.State
import app.data.providerFor
import app.data.repositoryFor
import app.data.update
import app.domain.entities.BadMetadataUpdate
import app.domain.entities.MediaItem
import app.domain.entities.isBadMetaData
import kotlinx.coroutines.CoroutineScope

class StateUpdateContinuation(
    private val item: MediaItem,
    private val state: State<MediaItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = repositoryFor(providerFor(state.value))
        val id = state.value.id
        // An item not flagged (false) yields BadMetadataUpdate(true), and a flagged item yields
        // false.
        val update = BadMetadataUpdate(!item.isBadMetaData())
        repository.update(id, update)
    }
}

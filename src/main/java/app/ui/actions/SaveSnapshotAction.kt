/*
 * Asks the store, cast to EventSource, to apply a RemoveSource event for this EPG source's id
 * under key; a store of another type throws ClassCastException.
 */
package app.ui.actions

import app.billing.EventSource
import app.billing.RepositoryHolder
import app.billing.RemoveSource
import app.domain.entities.EpgSource

internal class SaveSnapshotAction(
    private val source: EpgSource,
    private val store: RepositoryHolder,
    private val key: String
) {
    suspend operator fun invoke() {
        (store as EventSource).loadPlaylist(
            key,
            RemoveSource(source.id),
            false
        )
    }
}

/*
 * Gets the SyncEngine from the Kodein container, fetches the item's source with its loader against
 * LocalSource, and returns the fetched value, or null when the fetch fails.
 */
package app.flow

import app.billing.LocalSource
import app.billing.SyncEngine
import app.di.ContextProvider
import app.domain.entities.MediaItem
import kotlinx.coroutines.CoroutineScope
import org.kodein.di.instance

class ServiceFetchContinuation(
    private val item: MediaItem
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val sync = ContextProvider.get().instance<SyncEngine>()
        return sync.loader.fetch(item.source, LocalSource.instance).getOrNull()
    }
}

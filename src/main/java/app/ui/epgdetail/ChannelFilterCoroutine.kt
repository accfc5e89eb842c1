/*
 * Builds the item state for an EPG detail view: it fetches the items stored for the channel's id,
 * adds the channel itself, and keeps only the items that match the query.
 */
package app.ui.epgdetail

import app.billing.ProviderSource as ReplayRepository
import app.channels.ui.id
import di.impl.ContextDI
import app.domain.entities.Channel
import app.domain.entities.Epg
import app.epg.matches
import app.flow3.ItemsState
import kotlinx.coroutines.CoroutineScope
import org.kodein.di.instance

suspend fun CoroutineScope.channelFilterCoroutine(
    playlist: Channel,
    query: Epg
): ItemsState {
    // The repository is looked up from the context DI container on each call.
    val replayRepository = ContextDI.contextDI().instance<ReplayRepository>()
    val fetched = replayRepository.fetchItems(playlist.id)
    // The channel itself is part of the candidates
    val visible = fetched.map { it + playlist }
    // When getOrElse falls back, the channel added above is lost too, so the state ends with no
    // items.
    val source = visible.getOrElse { emptyList() }
    val matching = source.filter { item ->
        item.matches(query)
    }
    return ItemsState(matching)
}

package app.ui

import app.billing.ReplayRepository
import app.browse.ChannelWrapper
import app.di.appDi
import app.domain.entities.Group
import kotlinx.coroutines.CoroutineScope
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Fetches the EPG of the wrapped channel; a failed request yields an empty list.
 */
suspend fun CoroutineScope.fetchEpg(item: ChannelWrapper): List<Group> {
    val epgSourceRepository = appDi().direct.instance<ReplayRepository>()

    // Every failure result becomes an empty list instead of an exception.
    return epgSourceRepository.fetchGroups(item.channel.identifier).getOrDefault(emptyList<Group>()) as List<Group>
}

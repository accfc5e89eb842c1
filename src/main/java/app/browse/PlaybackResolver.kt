/*
 * Loads the channel list of a channel's category from the group repository, giving an empty list
 * for a null channel or a failed load.
 */
package app.browse

import app.domain.entities.Channel
import app.injection.kodein
import app.billing.GroupRepository as Repository2
import org.kodein.di.direct
import org.kodein.di.instance

class PlaybackResolver {
    suspend fun resolve(channel: Channel?): List<Channel> {
        if (channel == null) return emptyList()
        val repository = kodein.direct.instance<Repository2>()
        return repository.loadList(channel.categoryKey()).getOrElse { emptyList() }
    }
}

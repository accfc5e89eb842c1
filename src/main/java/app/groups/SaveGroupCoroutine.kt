/*
 * Adds a channel to an existing group by the channel's identifier, and clears the view model's
 * history only when the repository reports success; on failure nothing else happens.
 */
package app.groups

import app.billing.GroupRepository
import app.browse.ChannelViewModel
import app.domain.entities.AddChannel
import app.domain.entities.Channel
import app.domain.entities.UserGroup as Group

internal suspend fun saveGroupCoroutine(
    groupParams: Channel,
    client: GroupRepository,
    group: Group,
    onSaved: ChannelViewModel,
) {
    val result = client.addChannel(
        group = group,
        addChannel = AddChannel(groupParams.identifier)
    )
    result.onSuccess {
        onSaved.clearHistory()
    }
}

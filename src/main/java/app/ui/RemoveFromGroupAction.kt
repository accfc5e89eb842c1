/*
 * Removes one channel from its group through the repository's updateGroup, but only when that
 * group is a UserGroup. Any other group kind returns at once; otherwise the state is set to true
 * whether or not the update succeeds.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.browse.ChannelWrapper
import app.billing.GroupRepository as SyncRepository
import app.domain.entities.RemoveChannel
import app.domain.entities.UserGroup

internal class RemoveFromGroupAction(
    private val group: ChannelWrapper,
    private val repository: SyncRepository,
    private val loading: MutableState<Boolean>
) : suspend () -> Unit {

    override suspend fun invoke() {
        val userGroup = group.group as? UserGroup ?: return
        repository.updateGroup(userGroup, RemoveChannel(group.channel.identifier))
            .onSuccess { loading.value = true }
        loading.value = true
    }
}

/*
 * Sends a group's new channel list to the repository as a ReplaceChannels change and returns the
 * repository's Result as is; the group must be a UserGroup or the cast throws.
 */
package app.groups.ui

import app.billing.GroupRepository
import app.domain.entities.ReplaceChannels as CategoryItem
import app.domain.entities.Group
import app.domain.entities.UserGroup

class GroupMembershipLoader(
    private val api: GroupRepository,
    private val group: Group,
    private val filter: CategoryItem,
) {

    suspend fun load(): Result<Unit> =
        api.updateGroup(group as UserGroup, filter)

}

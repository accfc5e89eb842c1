/*
 * Loads the user's groups, giving an empty list on failure and keeping only UserGroup elements.
 */
package app.groups

import app.billing.GroupRepository
import app.domain.entities.UserGroup as Group

internal suspend fun groupFilterCoroutine(client: GroupRepository): List<Group> =
    client.loadGroups(null, false).getOrElse { emptyList() }.filterIsInstance<Group>()

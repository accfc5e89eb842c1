/*
 * Runs a sync of the host's groups and returns its result.
 */
package app.intent

import tasks.CollectionScope

suspend fun CollectionScope.fetch(owner: DeepLinkHost) = owner.groups.sync()

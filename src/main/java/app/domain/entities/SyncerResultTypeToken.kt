package app.domain.entities

import org.kodein.type.TypeReference

/**
 * Refers to the same DataSource type as SyncerTypeToken.
 */
class SyncerResultTypeToken : TypeReference<DataSource>()

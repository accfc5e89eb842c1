package app.domain.entities

import org.kodein.type.TypeReference

/**
 * Subclassing TypeReference keeps DataSource available to Kodein as a full type.
 */
class SyncerTypeToken : TypeReference<DataSource>()

package app.domain.entities

/**
 * The CloudSyncData serializer (not synced or linked to an account) as an object, for properties
 * typed SyncStatus.
 */
object SyncStatusSerializer : Oa.b_2.Of<SyncStatus>(CloudSyncDataSerializer.serializer())

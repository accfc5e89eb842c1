package app.domain.entities

import kotlinx.serialization.KSerializer

/**
 * The CloudSyncData serializer (not synced or linked to an account) as an object, for properties
 * typed SyncStatus.
 */
object SyncStatusSerializer : KSerializer<SyncStatus> by CloudSyncDataSerializer.serializer()

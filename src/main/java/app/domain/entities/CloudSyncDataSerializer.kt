/*
 * Builds the sealed serializer for SyncStatus, covering LinkedToAccount and NotSynced. The class
 * array and the serializer array pair up by position, so adding a subclass means adding both
 * entries in the same slot.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.domain.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object CloudSyncDataSerializer {
    /** This object, under the name the Java callers use. */
    @JvmField
    val instance: CloudSyncDataSerializer = this

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<SyncStatus> = SealedClassSerializer("fr.selleren.domain.entities.CloudSyncData", SyncStatus::class, arrayOf(LinkedToAccount::class, NotSynced::class), arrayOf(LinkedToAccountSerializer.INSTANCE, NotSynced.INSTANCE.serializer()) as Array<KSerializer<out SyncStatus>>)
}

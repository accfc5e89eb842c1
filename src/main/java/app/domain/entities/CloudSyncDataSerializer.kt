package app.domain.entities

import kotlinx.serialization.KSerializer

object CloudSyncDataSerializer {

    /**
     * Exposes the generated CloudSyncData serializer through a separately named object.
     */
    fun serializer(): KSerializer<CloudSyncData> = CloudSyncData.serializer()
}

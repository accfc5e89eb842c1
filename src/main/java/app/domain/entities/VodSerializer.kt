package app.domain.entities

import kotlinx.serialization.KSerializer

object VodSerializer {

    /**
     * Exposes the generated Vod serializer through a separately named object.
     */
    fun serializer(): KSerializer<Vod> = Vod.serializer()
}

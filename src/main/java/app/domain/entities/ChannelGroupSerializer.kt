package app.domain.entities

import kotlinx.serialization.KSerializer

object ChannelGroupSerializer {

    /**
     * Exposes the generated ChannelGroup serializer through a separately named object.
     */
    fun serializer(): KSerializer<ChannelGroup> = ChannelGroup.serializer()
}

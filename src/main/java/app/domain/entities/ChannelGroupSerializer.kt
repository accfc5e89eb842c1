package app.domain.entities

import kotlinx.serialization.KSerializer

object ChannelGroupSerializer {
    /** This object, under the name the Java callers use. */
    @JvmField
    val instance: ChannelGroupSerializer = this

    /**
     * Exposes the generated ChannelGroup serializer through a separately named object.
     */
    fun serializer(): KSerializer<Group> = GroupSerializer.serializer()
}

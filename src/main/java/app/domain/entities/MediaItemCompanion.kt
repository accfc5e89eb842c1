package app.domain.entities

import kotlinx.serialization.KSerializer

object MediaItemCompanion {

    /**
     * The Vod serializer: a media item is a movie or a series.
     */
    fun serializer(): KSerializer<MediaItem> = VodSerializer.serializer()
}

/*
 * Builds the sealed serializer for MediaItem, covering Movie and Series, with each class matched
 * by position to MovieSerializer and SeriesSerializer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.domain.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object VodSerializer {

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<MediaItem> = SealedClassSerializer("fr.selleren.domain.entities.Vod", MediaItem::class, arrayOf(Movie::class, Series::class), arrayOf(MovieSerializer.INSTANCE, SeriesSerializer.INSTANCE) as Array<KSerializer<out MediaItem>>)
}

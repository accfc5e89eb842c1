/*
 * Builds a serializer for MovieData that picks one of five subclass serializers. Classes and
 * serializers are paired by array position, so both arrays must keep the same order: Channel,
 * Episode, LocalFile, Movie, Replay.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.domain.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object MovieDataCompanion {

    /**
     * Chooses among the watchables and the local file by their serial names.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<MovieData> = SealedClassSerializer("fr.selleren.domain.entities.MovieData", MovieData::class, arrayOf(Channel::class, Episode::class, LocalFile::class, Movie::class, Replay::class), arrayOf(ChannelSerializer.INSTANCE, EpisodeSerializer.INSTANCE, LocalFileSerializer.INSTANCE, MovieSerializer.INSTANCE, ReplaySerializer.INSTANCE) as Array<KSerializer<out MovieData>>)
}

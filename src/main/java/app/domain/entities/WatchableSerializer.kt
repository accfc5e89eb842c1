/*
 * Builds the sealed serializer for Watchable over Channel, Episode, Movie and Replay. Each class
 * is paired by index with its serializer, and the instance field exposes this object to Java
 * callers as a static field.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.domain.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object WatchableSerializer {
    /** This object, under the name the Java callers use. */
    @JvmField
    val instance: WatchableSerializer = this

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<Watchable> = SealedClassSerializer("fr.selleren.domain.entities.Watchable", Watchable::class, arrayOf(Channel::class, Episode::class, Movie::class, Replay::class), arrayOf(ChannelSerializer.INSTANCE, EpisodeSerializer.INSTANCE, MovieSerializer.INSTANCE, ReplaySerializer.INSTANCE) as Array<KSerializer<out Watchable>>)
}

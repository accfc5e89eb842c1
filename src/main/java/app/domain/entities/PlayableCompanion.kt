/*
 * Builds the sealed serializer for Playable, pairing OneStreamProvider with OneStreamSerializer
 * and Xtream with XtreamSerializer by array position, so both arrays must stay aligned.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.domain.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object PlayableCompanion {

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<Playable> = SealedClassSerializer("fr.selleren.domain.entities.ProviderData", Playable::class, arrayOf(OneStreamProvider::class, Xtream::class), arrayOf(OneStreamSerializer.INSTANCE, XtreamSerializer.INSTANCE) as Array<KSerializer<out Playable>>)
}

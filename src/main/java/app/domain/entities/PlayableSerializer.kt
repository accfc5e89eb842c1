package app.domain.entities

import kotlinx.serialization.KSerializer

/**
 * The ProviderData serializer (Xtream or OneStream) as an object, for properties typed Playable.
 */
object PlayableSerializer : KSerializer<Playable> by PlayableCompanion.serializer()

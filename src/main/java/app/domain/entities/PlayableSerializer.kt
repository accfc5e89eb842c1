package app.domain.entities

/**
 * The ProviderData serializer (Xtream or OneStream) as an object, for properties typed Playable.
 */
object PlayableSerializer : Oa.b_2.Of<Playable>(PlayableCompanion.serializer())

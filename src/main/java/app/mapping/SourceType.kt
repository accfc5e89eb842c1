package app.mapping

import app.billing.ProviderType
import app.domain.entities.OneStreamProvider
import app.domain.entities.Playable
import app.domain.entities.Xtream

/** The provider kind of a playlist's provider data: the tag its services are bound under. */
fun Playable.sourceType(): ProviderType = when (this) {
    is Xtream -> ProviderType.Xtream
    is OneStreamProvider -> ProviderType.OneStream
    else -> error("Unknown provider $this")
}

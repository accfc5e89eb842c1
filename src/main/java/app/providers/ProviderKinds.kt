package app.providers

import app.domain.entities.Playable
import app.mapping.sourceType

/** The tag the services of [provider]'s kind are bound under. */
fun providerKind(provider: Playable) = provider.sourceType()

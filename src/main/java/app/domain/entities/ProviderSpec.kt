package app.domain.entities

/** A OneStream playlist's provider data: its requests carry the playlist's sign-in token (ProviderTag). */
typealias ProviderSpec = OneStreamProvider

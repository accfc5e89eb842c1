package entities

/** A OneStream playlist's provider data, under the name the refresh worker matches it by. */
typealias OneStream = app.domain.entities.OneStreamProvider

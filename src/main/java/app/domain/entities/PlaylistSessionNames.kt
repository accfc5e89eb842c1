package app.domain.entities

/** A playlist under the name the playlist's HLS switch takes it by (app.ui.actions.SessionSyncAction). */
typealias AuthSession = CatalogSpec

package app.video

/**
 * The playlists' refresh work (app/sync4's CatalogSyncB) under the name app/playlist's SettingsTypeToken gives it:
 * the root screen's refresh button reads it from the container (RootScreen's instance<CatalogSyncB>(), the one
 * lookup of the package without another token).
 */
typealias VideoItem = app.sync4.CatalogSyncB

package app.sync

/** The EPG source store under the name app/sync's EpgSourceQuery gives it: it reads each source through toEpgSource. */
internal typealias RealmPlaylistStore = EpgSourceStore

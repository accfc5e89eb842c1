package app.billing

/* The playlists' repository and its commands under the names their callers give them. */

typealias LoadTrigger = SourceAction

typealias EpgSourceUpdate = SourceAction

typealias PlaylistLocalRepository = app.sync.EpgSourceStore

/** The playlists' store, as the EPG source store stands for it (bound as EntitlementMarker). */
interface TypedEvent : EntitlementMarker

/** The playlists: listed, observed, read, created, changed, deleted and refreshed (EventSource). */
interface PlaylistResolver : RepositoryHolder

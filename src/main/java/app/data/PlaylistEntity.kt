package app.data

/** A change to a playlist, as the refresh worker hands it to the playlists' repository. */
typealias PlaylistEntity = app.billing.SourceAction

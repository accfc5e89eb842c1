package app.settings

/** What a player reports (app/display's steps name it here). */
typealias PlaybackStateHolder = playback.PlaybackStateHolder

package app.domain.entities

/**
 * A playable item of a playlist under the name app/player's fetchTitle and updateState take it by (the mpv engine's
 * fetchMedia frame, app/player/mpv's PlaybackContinuation, keeps its request under it).
 */
typealias EpisodesViewModel = Watchable

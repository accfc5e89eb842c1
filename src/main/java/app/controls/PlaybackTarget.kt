package app.controls

/** What a screen's playback keys act on (PlaybackCommandHandler, version 1). */
interface PlaybackTarget

/** A target that takes the seek keys itself. */
interface HandlerTarget : PlaybackTarget {
    suspend fun onKey(key: Long)
}

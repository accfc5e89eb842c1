package app.player

/** What an engine may do beyond playing; the player settings ask for SkipAhead (low latency: mpv's). */
enum class PlayerFeature {
    SkipAhead,
}

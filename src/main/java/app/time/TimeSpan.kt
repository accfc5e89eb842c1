package app.time

/** A span of time, as a media item's running time is one: kotlin's Duration. */
typealias TimeSpan = kotlin.time.Duration

package app.time

import kotlinx.datetime.Instant

/**
 * Instants of stored epoch milliseconds.
 */
object Stopwatch {
    fun fromMillis(millis: Long): Instant = Instant.fromEpochMilliseconds(millis)

    /** The epoch: a placeholder date. */
    fun initial(): Instant = fromMillis(0L)
}

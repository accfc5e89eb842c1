package app.util

/** When something happened, on the monotonic clock. */
typealias Stopwatch = kotlin.time.TimeSource.Monotonic.ValueTimeMark

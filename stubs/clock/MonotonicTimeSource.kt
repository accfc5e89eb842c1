// Stand-in name: kotlin's TimeSource.Monotonic under the name app/ui/input's KeyRepeatFilterNode calls
// (clock.MonotonicTimeSource.markNow): a mark of now, as a time.Stopwatch.
package clock

import kotlin.time.TimeSource
import time.Stopwatch

object MonotonicTimeSource {
    @JvmStatic
    fun markNow(): Stopwatch = Stopwatch(TimeSource.Monotonic.markNow())
}

// Stand-in for kotlin's TimeSource.Monotonic.ValueTimeMark (a value class) under the name app/ui/input's
// KeyRepeatFilterNode holds it by (time.Stopwatch); Java can't call the value class's members.
package time

import kotlin.time.TimeSource

class Stopwatch(private val mark: TimeSource.Monotonic.ValueTimeMark) {
    /** mark - earlier: the time from [earlier] to this mark, a Duration's raw value. */
    fun elapsedSince(earlier: Stopwatch): Long = Aa.b_2.unbox(mark - earlier.mark)
}

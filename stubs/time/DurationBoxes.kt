// kotlin.time.Duration's members for the decompiled Java code: Duration is an inline class, whose
// functions Java can't call by name (they are mangled); these hand on to them, taking and giving
// the boxed Duration.
package time

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DurationBoxes {
    /** A boxed Duration of [count] [unit]s. */
    @JvmStatic
    fun of(count: Long, unit: DurationUnit): Any = count.toDuration(unit)

    /** The whole number of [unit]s in a boxed Duration. */
    @JvmStatic
    fun toLong(duration: Any, unit: DurationUnit): Long = (duration as Duration).toLong(unit)
}

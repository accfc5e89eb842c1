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

    /*
     * The same Duration as Java holds it unboxed (a long), as the decompiled settings actions do: these take and give
     * that long (their JVM names are not mangled).
     */

    /** A boxed Duration, unboxed. */
    @JvmStatic
    @JvmName("raw")
    fun raw(duration: Any): Duration = duration as Duration

    /** An unboxed Duration, boxed. */
    @JvmStatic
    @JvmName("box")
    fun box(raw: Duration): Any = raw

    @JvmStatic
    @JvmName("plus")
    fun plus(a: Duration, b: Duration): Duration = a + b

    @JvmStatic
    @JvmName("minus")
    fun minus(a: Duration, b: Duration): Duration = a - b

    @JvmStatic
    @JvmName("compare")
    fun compare(a: Duration, b: Duration): Int = a.compareTo(b)

    /** [count] [unit]s, unboxed. */
    @JvmStatic
    @JvmName("rawOf")
    fun rawOf(count: Long, unit: DurationUnit): Duration = count.toDuration(unit)

    /** Duration.INFINITE, unboxed. */
    @JvmStatic
    @JvmName("infinite")
    fun infinite(): Duration = Duration.INFINITE
}

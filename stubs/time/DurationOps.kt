// kotlin.time.Duration's and kotlinx.datetime.Instant's operators over raw Duration values, for time.Duration.
package time

import kotlinx.datetime.Instant

internal object DurationOps {
    @JvmStatic
    fun ratio(duration: Long, divisor: Long): Double = Aa.b_2.box(duration)!! / Aa.b_2.box(divisor)!!

    @JvmStatic
    fun times(factor: Int, duration: Long): Long = Aa.b_2.unbox(Aa.b_2.box(duration)!! * factor)

    @JvmStatic
    fun between(later: Instant, earlier: Instant): Long = Aa.b_2.unbox(later - earlier)

    @JvmStatic
    fun plus(instant: Instant, duration: Long): Instant = instant + Aa.b_2.box(duration)!!
}

// kotlin.time.Duration's and kotlinx.datetime.Instant's operators over raw Duration values, for time.Duration (and
// app.time.Duration's and app.groups.ui.DurationConverter's Double steps).
package time

import kotlinx.datetime.Instant
import kotlin.time.toDuration

internal object DurationOps {
    @JvmStatic
    fun ratio(duration: Long, divisor: Long): Double = Aa.b_2.box(duration)!! / Aa.b_2.box(divisor)!!

    @JvmStatic
    fun times(factor: Int, duration: Long): Long = Aa.b_2.unbox(Aa.b_2.box(duration)!! * factor)

    @JvmStatic
    fun toDouble(duration: Long, unit: kotlin.time.DurationUnit): Double = Aa.b_2.box(duration)!!.toDouble(unit)

    @JvmStatic
    fun toDuration(value: Double, unit: kotlin.time.DurationUnit): Long = Aa.b_2.unbox(value.toDuration(unit))

    @JvmStatic
    fun between(later: Instant, earlier: Instant): Long = Aa.b_2.unbox(later - earlier)

    @JvmStatic
    fun plus(instant: Instant, duration: Long): Instant = instant + Aa.b_2.box(duration)!!
}

// Stand-in for the static members of kotlin.time.Duration under its minified name: the inline
// class's equals-impl0/hashCode-impl/toString-impl/compareTo-impl over the raw value, its Companion, and its
// box-impl/unbox-impl, which Java cannot call by their real (hyphenated) names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Aa

import kotlin.time.Duration

object b_2 {
    /** Duration.Companion */
    @JvmField
    val b: Duration.Companion = Duration.Companion

    /** equals-impl0 */
    @JvmStatic
    fun f(first: Long, second: Long): Boolean = first == second

    /** hashCode-impl */
    @JvmStatic
    fun l(rawValue: Long): Int = rawValue.hashCode()

    /** toString-impl */
    @JvmStatic
    fun s(rawValue: Long): String = Duration(rawValue).toString()

    /** compareTo-impl */
    @JvmStatic
    fun d(first: Long, second: Long): Int = Duration(first).compareTo(Duration(second))

    /** toString-impl(unit) */
    @JvmStatic
    fun r(rawValue: Long, unit: kotlin.time.DurationUnit): String = Duration(rawValue).toString(unit)

    /** box-impl: the Duration of a raw value, boxed. */
    @JvmStatic
    @JvmName("box")
    fun box(rawValue: Long): Duration? = Duration(rawValue)

    /** unbox-impl: the raw value of a boxed Duration. */
    @JvmStatic
    @JvmName("unbox")
    fun unbox(duration: Duration?): Long = duration!!.rawValue
}

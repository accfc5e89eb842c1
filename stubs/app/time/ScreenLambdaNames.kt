// kotlin's Duration.compareTo under the bucket name app/ui4's ScreenLambda calls it by (app.time.Durations), the durations raw.
package app.time

object Durations {
    fun compare(duration: Long, other: Long): Int = Aa.b_2.box(duration)!!.compareTo(Aa.b_2.box(other)!!)
}

// Stand-in for kotlin.time.Duration's compareTo over raw values under the name app/ui/input's KeyRepeatFilterNode
// calls (timing.Duration.compare).
package timing

object Duration {
    @JvmStatic
    fun compare(first: Long, second: Long): Int = Aa.b_2.d(first, second)
}

// Stand-in for an R8-merged Compose runtime lambda class (v.v_2), by the case number the minified
// build gave it: 7 is the Latch's cancellation handler, which takes a cancelled waiter off the latch.
package v

import S.g0_2
import kotlin.coroutines.Continuation

class v_2(private val kind: Int, private val a: Any?, private val b: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        require(kind == 7) { "Unknown kind: $kind" }
        val latch = a as g0_2
        synchronized(g0_2.b(latch)) {
            g0_2.a(latch).remove(b as Continuation<*>)
        }
    }
}

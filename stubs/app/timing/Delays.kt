// Stand-in for kotlinx.coroutines' delay as a coroutine frame calls it with itself as the continuation
// (app.timing.Delays): app/home2's DelayAction.
package app.timing

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object Delays {
    /** delay(timeMillis), resumed through [continuation]; the suspended marker while it waits. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? =
        suspend { kotlinx.coroutines.delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

// Stand-in for an R8-merged bucket of Compose runtime and kotlinx.coroutines helpers (U6.U0_2): the members the code calls.
package U6

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

object U0_2 {
    /** delay(timeMillis), called from a coroutine frame with the frame as its continuation. */
    @JvmStatic
    fun h0(timeMillis: Long, continuation: Continuation<Any?>): Any? =
        suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation)

    /** invalidApplier(): a layout node emitted under another applier than the UI's. */
    @JvmStatic
    fun K0(): Nothing = error("Invalid applier")
}

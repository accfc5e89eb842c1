package S

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Frame clock that waits for its latch to open before delegating frame requests to the wrapped clock.
 */
class z0_2(@JvmField val a_2: j0_2) : j0_2 {

    @JvmField
    val b: g0_2 = g0_2()

    override val key: CoroutineContext.Key<*>
        get() = n_2.b

    /**
     * Frame requests are held back until the latch opens, then forwarded to the wrapped clock
     * unchanged.
     */
    override suspend fun <R> r(onFrame: Function1<Long, R>): R {
        val latch = b
        // Suspends until the latch is open
        if (!latch.c()) {
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(g0_2.b(latch)) {
                    g0_2.a(latch).add(continuation)
                }
                // On cancellation the waiting continuation is handed to a cleanup callback
                // together with the latch.
                continuation.invokeOnCancellation(v.v_2(7, latch, continuation))
            }
        }
        return a_2.r(onFrame)
    }
}

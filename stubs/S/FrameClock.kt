// Stand-in for Compose runtime's MonotonicFrameClock (S.j0_2) and Latch (S.g0_2, internal in Compose)
// under their minified names, as S.z0_2 (a frame clock that holds frames back while its latch is
// shut) uses them.
package S

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation

/** MonotonicFrameClock, its withFrameNanos as [r]. */
interface j0_2 : MonotonicFrameClock {
    suspend fun <R> r(onFrame: Function1<Long, R>): R

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R = r(onFrame)
}

/** Latch: open until shut; the continuations waiting for it to open, under its lock. */
class g0_2 {
    private val lock = Any()
    private val awaiters = mutableListOf<Continuation<Unit>>()
    private var isOpen = true

    /** isOpen */
    fun c(): Boolean = synchronized(lock) { isOpen }

    companion object {
        /** The latch's waiting continuations. */
        @JvmStatic
        fun a(latch: g0_2): MutableList<Continuation<Unit>> = latch.awaiters

        /** The latch's lock. */
        @JvmStatic
        fun b(latch: g0_2): Any = latch.lock
    }
}

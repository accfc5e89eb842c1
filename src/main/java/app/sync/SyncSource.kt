package app.sync

import app.events.SyncEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A source of sync events, as app/home2's RequestSuspendLambda (its kind 4) reads the next one once a flow completes:
 * whether it is closed, and its next event. No file tells more of it.
 */
interface SyncSource {
    val status: Status

    /** The next event, none when there is none. */
    suspend fun next(): SyncEvent?

    interface Status {
        fun isClosed(): Boolean
    }

    companion object {
        /** source.next(), resumed through [continuation]. */
        @Suppress("UNCHECKED_CAST")
        fun next(source: SyncSource, continuation: Continuation<*>): Any? =
            suspend { source.next() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<SyncEvent?>)
    }
}

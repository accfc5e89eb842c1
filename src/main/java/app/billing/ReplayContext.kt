package app.billing

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Marks a coroutine that wants the live sections of the catch-up (replay) view: only the
 * categories with replayable channels.
 */
class ReplayContext : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<ReplayContext>
}

/*
 * Handles a websocket flow error by kind: 0 emits an empty list, 1 prints the cause and rethrows
 * it, and any other kind wraps it in WebSocketException.
 */
package app.billing

import app.network.WebSocketException
import kotlinx.coroutines.flow.FlowCollector

class WebSocketErrorHandler(val kind: Int) {
    /**
     * Kind 0 needs a non-null collector, and other kinds need a non-null cause, or !! throws.
     */
    suspend fun runCoroutine(collector: FlowCollector<Any?>?, cause: Throwable?) = when (kind) {
        0 -> {
            collector!!.emit(emptyList<Any?>())
        }

        1 -> {
            cause!!.printStackTrace()
            throw cause
        }

        else -> {
            throw WebSocketException("error in Ktor's websocket: ${cause!!.message}", cause)
        }
    }
}

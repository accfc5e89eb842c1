// kotlinx.coroutines' withContext under the name app/cards/ui's CardStateLoader calls it by
// (app.concurrency.ContextUtils), its block a suspend lambda of the scope (a Java one among them).
package app.concurrency

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

object ContextUtils {
    /** withContext(context) { block(this) } */
    @Suppress("UNCHECKED_CAST")
    suspend fun withContext(context: CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.withContext(context) { (block as suspend (CoroutineScope) -> Any?)(this) }
}

// Stand-in for kotlinx.coroutines' withContext under the merged helper name app/home2's StateLoader calls
// (app.tasks.CoroutineUtils), from a coroutine frame with the frame as its continuation.
package app.tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object CoroutineUtils {
    /** withContext(context, block), the block a suspend lambda of the scope: its result, or the suspended marker. */
    @Suppress("UNCHECKED_CAST")
    fun load(continuation: Continuation<*>, context: CoroutineContext, block: Any): Any? =
        W6.h_2.g1(continuation as Continuation<Any?>, context, block)
}

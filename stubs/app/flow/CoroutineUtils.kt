// Stand-in for kotlinx.coroutines' launch under a bucket name the decompiled code uses (app.flow.CoroutineUtils).
package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineUtils {
    /** scope.launch(context, start) { block }, the block a suspend lambda; the int is the defaults mask. */
    @JvmStatic
    fun launch(scope: Any, context: CoroutineContext, start: CoroutineStart?, block: Any, mask: Int): Job {
        @Suppress("UNCHECKED_CAST")
        return (scope as CoroutineScope).launch(context, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
    }
}

// Stand-in for kotlinx.coroutines' withContext under the name the first commit calls (app.coroutines.withDispatcher);
// the block is a lowered suspend lambda (a SuspendLambda over a raw Function2).
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** withContext(context, block) */
@Suppress("UNCHECKED_CAST")
suspend fun withDispatcher(context: CoroutineContext, block: Any): Any? =
    withContext(context, block as suspend CoroutineScope.() -> Any?)

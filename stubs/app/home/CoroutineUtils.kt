// Stand-in for kotlinx.coroutines' withContext under the merged helper name app/suggest/observe's
// ObserveSuggestionsLambda calls (app.home.CoroutineUtils.runOn).
package app.home

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object CoroutineUtils {
    /** withContext(context, block): the block run on the context given, its result returned. */
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}

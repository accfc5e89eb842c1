// Stand-in for kotlinx.coroutines' collect under the bucket name app/home2's LoadDelayedCoroutine calls
// (app.flow.NavigationState): a flow collected in the context given.
package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

object NavigationState {
    /** withContext(context) { flow.collect { action(it) } } */
    suspend fun <T> collectOn(flow: Flow<T>, context: CoroutineContext, action: suspend (T) -> Unit) =
        withContext(context) { flow.collect { action(it) } }
}

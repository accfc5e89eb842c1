package app.timeline

import app.flows.collectEach
import app.flows.runOn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.coroutines.CoroutineContext

/*
 * kotlinx's flow steps under the names app/home2's CollectHomeCoroutine calls them by (its mapEach is app.flows'; the
 * flowOn and collect steps hand on to app.flows' runOn and collectEach).
 */

/** flow.distinctUntilChanged() */
fun <T> distinctValues(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

/** flow.flowOn(context) */
fun <T> flowOnDispatcher(flow: Flow<T>, context: CoroutineContext): Flow<T> = runOn(flow, context)

/** flow.collect(action) */
suspend fun <T> collectWith(flow: Flow<T>, action: suspend (T) -> Unit) = collectEach(flow, action)

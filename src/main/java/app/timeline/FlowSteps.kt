package app.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/* kotlinx's flow steps under the names app/home2's CollectHomeCoroutine calls them by (its mapEach is app.flows'). */

/** flow.distinctUntilChanged() */
fun <T> distinctValues(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

/** flow.flowOn(context) */
fun <T> flowOnDispatcher(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

/** flow.collect(action) */
suspend fun <T> collectWith(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }

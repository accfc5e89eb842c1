package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext

/*
 * kotlinx's flow steps under the names the History rows (app/ui/actions' SettingsStateSyncer) call them by.
 */

/** flow.map(transform) */
fun <T, R> mapEach(transform: suspend (T) -> R, flow: Flow<T>): Flow<R> = flow.map(transform)

/** flow.flowOn(context) */
fun <T> runOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

/** flow.collect(action) */
suspend fun <T> collectEach(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }

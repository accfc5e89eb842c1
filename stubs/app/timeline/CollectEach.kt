// Stand-in for kotlinx.coroutines' Flow.collect under the merged helper name the code calls (app.timeline.collectEach).
package app.timeline

import kotlinx.coroutines.flow.Flow

/** flow.collect(action) */
suspend fun <T> collectEach(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }

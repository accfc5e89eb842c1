/*
 * Suspends while collecting the source's events, cast to MutableEventSource, into an
 * ActiveEventCollector given a new empty list, the state and 0.
 */
package app.sync6

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ListEmitLoader(val source: EventSource, val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val active = ArrayList<SourceEvent>()
        (source as MutableEventSource).events.collect(ActiveEventCollector(active, state, 0))
    }

}

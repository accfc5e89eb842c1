/*
 * Suspends while collecting the repository's events, cast to MutableEventSource, into an
 * ActiveEventCollector given a new empty list, the state and 1.
 */
package app.sync6

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class DeviceSourceLoader(val repository: EventSource, val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val active = ArrayList<SourceEvent>()
        (repository as MutableEventSource).events.collect(ActiveEventCollector(active, state, 1))
    }

}

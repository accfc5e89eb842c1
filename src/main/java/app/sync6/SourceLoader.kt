/*
 * Collects the repository's events into a kind-0 FlowEmitter, so the state tells whether any start
 * event is still waiting for its end.
 */
package app.sync6

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SourceLoader(val repository: EventSource, val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val active = ArrayList<SourceEvent>()
        (repository as MutableEventSource).events.collect(FlowEmitter(0, active, state))
    }

}

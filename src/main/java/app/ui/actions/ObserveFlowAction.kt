/*
 * Collects the repository's event flow, wrapped by IndexedFlow with the topic, into a produceState
 * scope; the repository must also be an EventSource or the cast throws.
 */
package app.ui.actions

import androidx.compose.runtime.ProduceStateScope
import app.billing.EventSource
import app.billing.RepositoryHolder
import kotlinx.coroutines.flow.collectLatest

internal class ObserveFlowAction(
    private val repository: RepositoryHolder,
    private val topic: String,
) {
    suspend operator fun invoke(state: ProduceStateScope<Any?>) {
        IndexedFlow((repository as EventSource).eventFlow(), topic, 1)
            .collectLatest(EventValueSetter(state))
    }
}

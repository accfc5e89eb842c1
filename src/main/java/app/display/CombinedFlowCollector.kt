/*
 * Forwards every value of one of two flows into the collector: when enabled, it first runs the
 * state's focus-gained hook on the main dispatcher and then emits `first`; otherwise it emits
 * `second`.
 */
package app.display

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext

suspend fun <T> CombinedFlowCollector(
    first: Flow<T>,
    second: Flow<T>,
    enabled: Boolean,
    state: SeekBarState,
    collector: FlowCollector<T>,
) {
    if (enabled) {
        // withContext suspends until onFocusGained returns, so the hook always runs before
        // anything from `first` is emitted.
        withContext(Dispatchers.Main) {
            state.onFocusGained()
        }
        collector.emitAll(first)
    } else {
        collector.emitAll(second)
    }
}

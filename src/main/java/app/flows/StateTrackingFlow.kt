package app.flows

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * The flow operators that keep a state of their collection, merged under this name by the minifier
 * and chosen by number; only the one the code uses is here. Operator 3 passes [upstream] on and holds
 * [state] true from the start of the collection to its end.
 */
class StateTrackingFlow<T>(kind: Int, upstream: Flow<T>, state: MutableState<Boolean>) : Flow<T> by operator(kind, upstream, state)

private fun <T> operator(kind: Int, upstream: Flow<T>, state: MutableState<Boolean>): Flow<T> = when (kind) {
    3 -> upstream.onStart { state.value = true }.onCompletion { state.value = false }
    else -> throw IllegalArgumentException("Unknown flow operator $kind")
}

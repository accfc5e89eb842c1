/*
 * Watches a Compose state and pushes each new value through two mapping steps on the IO
 * dispatcher, then hands the result to applyResultLambda in the caller's context. A newer value
 * cancels any unfinished earlier step.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.billing.AuthRepository
import app.settings.navigation.OnDoneListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun collectFlowLambda(
    state: State<Any?>,
    repository: AuthRepository,
    errorState: MutableState<Throwable?>,
    listener: OnDoneListener?
) {
    // snapshotFlow never completes, so this call suspends until its coroutine is cancelled.
    snapshotFlow { state.value }
        .mapLatest { value -> selectionLambda(value) }
        .mapLatest { value -> resolveLambda(repository, value) }
        .flowOn(Dispatchers.IO)
        .collectLatest { result -> applyResultLambda(errorState, listener, result) }
}

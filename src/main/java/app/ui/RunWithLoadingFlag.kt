package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a suspend function with a loading flag that's automatically set and cleared.
 */
suspend fun CoroutineScope.runWithLoadingFlag(
    operation: suspend () -> Unit,
    loadingState: MutableState<Boolean>,
) {
    // The finally block clears the flag even if the operation throws or is cancelled.
    try {
        loadingState.value = true
        operation()
    } finally {
        loadingState.value = false
    }
}

package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Copies the source flag to the target flag, waiting one second first while the source flag is set.
 */
suspend fun CoroutineScope.delayedLoadingUpdate(
    sourceState: State<Boolean>,
    targetState: MutableState<Boolean>,
) {
    // The source flag is read again after the delay. A flag cleared within that second is copied
    // as false.
    if (sourceState.value) {
        delay(1000L)
    }
    targetState.value = sourceState.value
}

/*
 * Waits 500 milliseconds, then sets visibleState to true unless cancelled first.
 */
package app.detail

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun runDelayedShow(visibleState: MutableState<Boolean>) {
    delay(500)
    visibleState.value = true
}

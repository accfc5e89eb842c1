/*
 * Requests focus once the flow yields true, but only when called with `enabled` set.
 */
package ui.epg

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class DelayedRefreshSuspend(
    private val flow: Flow<Boolean>,
    private val focusRequester: FocusRequester,
) {
    suspend fun run(enabled: Boolean) {
        if (!enabled) return
        // This suspends until the first true value arrives. It throws NoSuchElementException if
        // the flow completes without one.
        flow.first { it }
        withContext(Dispatchers.Main) { focusRequester.requestFocus() }
    }
}

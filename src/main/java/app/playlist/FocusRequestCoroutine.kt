/*
 * Requests focus once on the supplied requester after a 100 ms pause, but only while the view
 * model's flag is unset and nothing holds focus.
 */
package app.playlist

import androidx.compose.ui.focus.FocusRequester
import domain.download.logDefaultTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FocusRequestCoroutine(
    private val state: RootViewModel,
    private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(100L)
        // Only the first request is made, and only if nothing holds focus yet.
        if (!state.initialFocusRequested.value && !state.isAnyFocused()) {
            try {
                focusRequester.requestFocus()
                // The flag is set only after the request succeeds, so a thrown request is just
                // logged and a later run can try again.
                state.initialFocusRequested.value = true
            } catch (t: Throwable) {
                logDefaultTag("Focus", t)
            }
        }
    }
}

package app.player

import app.coroutines.CoroutineUtils
import app.timeline.FlowUtils
import app.ui.actions.NavigationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Runs a step on the main dispatcher every 250 ms while the scope is active.
 */
suspend fun PlayerViewModel.poll(scope: CoroutineScope) {
    // The loop ends only when the scope is cancelled; each step runs on Main, then waits 250 ms.
    while (FlowUtils.isActive(scope)) {
        CoroutineUtils.withContext(Dispatchers.Main, PollStep(this, null))
        // Delay comes after the step, so the first step runs immediately and steps are spaced at
        // least 250 ms apart.
        NavigationHelper.delay(250)
    }
}

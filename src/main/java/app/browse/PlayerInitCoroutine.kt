/*
 * Runs after playback has started for a user who is not Premium: it returns early when the started
 * flag is false or the fetched entitlement is Premium. Otherwise it runs liveTimeoutWatcher on the
 * IO dispatcher.
 */
package app.browse

import android.content.Context
import androidx.compose.runtime.State
import app.billing.BillingRepository
import app.billing.Premium
import app.home3.PlayerState
import app.navigation.AppNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import player.media.Player

suspend fun playerInitCoroutine(
    billing: BillingRepository,
    started: State<Any?>,
    playerState: PlayerState,
    controller: Player,
    navigator: AppNavigator,
    context: Context,
) {
    // started holds a Boolean; the host feeds it a derivedStateOf around the kind-0 query, which
    // says whether the state is Playing.
    if (!(started.value as Boolean)) {
        return
    }
    // A failed fetch gives null, which is not Premium, so the watcher still runs.
    val fetch = billing.fetch().getOrNull()
    if (fetch is Premium) {
        return
    }
    withContext(Dispatchers.IO) {
        liveTimeoutWatcher(playerState, billing, controller, navigator, context)
    }
}

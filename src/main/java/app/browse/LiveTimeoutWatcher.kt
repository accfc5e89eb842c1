/*
 * Counts live watch time in a loop: each liveCheckInterval it adds the interval to the stored
 * total, then fetches the subscription status. A Premium status ends the loop; otherwise, once the
 * total passes freeLiveLimit, it waits a minute, shows the premium dialog on the main thread and
 * keeps looping.
 */
package app.browse

import android.content.Context
import app.navigation.AppNavigator
import app.billing.Premium
import app.resolvers.StatusRepository
import app.utils.Preferences
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import player.media.Player

class LiveTimeoutWatcher(
    private val preferences: Preferences,
    private val source: StatusRepository,
    private val player: Player,
    private val navigator: AppNavigator,
    private val context: Context
) {
    suspend fun watch() {
        while (currentCoroutineContext().isActive) {
            delay(liveCheckInterval)
            // Adds the elapsed interval to the stored watch time, in seconds.
            val watched = preferences.watchedDuration() + liveCheckInterval
            preferences.storage().longs.put(watched.toLong(DurationUnit.SECONDS), "c_l_w_t")
            val status = source.fetchStatus().getOrNull()
            // A failed status fetch gives null here, so it counts as not premium.
            if (status is Premium) return
            if (preferences.watchedDuration() > freeLiveLimit) {
                delay(1.minutes)
                // NonCancellable lets the dialog run to its end even if the watching coroutine is
                // cancelled meanwhile.
                withContext(Dispatchers.Main + NonCancellable) {
                    ShowPremiumDialog(player, navigator, context).invoke()
                }
            }
        }
    }
}

package app.browse

import android.content.Context
import app.billing.BillingRepository
import app.billing.EntitlementStatus
import app.home3.PlayerState
import app.navigation.AppNavigator
import app.preferences.SettingsProvider
import app.resolvers.StatusRepository
import app.utils.Preferences
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import player.media.Player
import prefs.PrefsEditor

/*
 * The free live-TV time: the live player counts the time watched without premium and, past the limit, stops and
 * offers premium (LiveTimeoutWatcher). The durations are the player screen's (PlayerScreenHost's).
 */

/** The live TV that may be watched without premium: an hour. */
val freeLiveLimit: Duration get() = Aa.b_2.box(PlayerScreenHost.backgroundColor)!!

/** How often the time watched is counted. */
val liveCheckInterval: Duration get() = PlayerScreenHost.timeoutNanos

/** Watches the live player's time while it plays, with the settings the container gives as the player's state. */
suspend fun liveTimeoutWatcher(
    playerState: PlayerState,
    billing: BillingRepository,
    controller: Player,
    navigator: AppNavigator,
    context: Context,
) = LiveTimeoutWatcher(playerState as Preferences, billing, controller, navigator, context).watch()

/** The live TV watched without premium so far: the seconds counted under "c_l_w_t", none at first. */
fun Preferences.watchedDuration(): Duration = storage().longs.preferences.getLong("c_l_w_t", 0L).seconds

/** Where the settings are stored. */
fun Preferences.storage(): SettingsProvider = provider

/** The stored numbers. */
val SettingsProvider.longs: PrefsEditor get() = editor

fun PrefsEditor.put(value: Long, key: String) = putLong(value, key)

/** The account's premium status, as the live watcher fetches it. */
suspend fun StatusRepository.fetchStatus(): Result<EntitlementStatus> = fetch()

/*
 * Turns directional key events into picker navigation and playback commands. PickerKeyHandler
 * chooses its action from the key and the picker's selected tab. It either moves between groups
 * and channels or opens a channel. NotificationActionHandler keeps the time of the last left or
 * right key in a shared state. A second such key within 200 ms only switches loading on, while a
 * single press resets or skips the player. Both are suspend functions of the key and the pressed
 * flag.
 */
package app.home2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import app.browse.ChannelViewModel
import app.browse.PickerTab
import app.display.PlaybackViewModel
import app.home3.HomeItem
import app.home3.HomeSettings
import app.home3.ListUtils
import app.settings.AppSettings
import app.ui.actions.NavigationHelper
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import player.media.Player
import kotlin.time.Duration.Companion.milliseconds

internal class PickerKeyHandler(
	private val channelViewModel: ChannelViewModel,
	private val navigationHelper: NavigationHelper,
	private val channelsNavigation: NavigationHelper
) : suspend (Key, Boolean) -> Unit {
    /**
     * Keys other than left and right do nothing. Any throwable from navigating or opening a
     * channel is caught and dropped here.
     */
    override suspend fun invoke(key: Key, pressed: Boolean) {
        try {
            if (key == Key.DirectionLeft) {
                when (channelViewModel.selectedTab.value) {
                    PickerTab.Groups -> {}
                    PickerTab.Channels -> navigationHelper.navigate()
                    else -> {}
                }
            } else if (key == Key.DirectionRight) {
                when (channelViewModel.selectedTab.value) {
                    PickerTab.Groups -> channelsNavigation.navigate()
                    PickerTab.Channels -> channelViewModel.openChannel()
                    else -> {}
                }
            }
        } catch (e: Throwable) {
        }
    }
}

internal class NotificationActionHandler(
	private val playbackViewModel: PlaybackViewModel,
	private val player: Player,
	private val lastCommandTime: MutableState<Instant>
) : suspend (Key, Boolean) -> Unit {
    override suspend fun invoke(key: Key, pressed: Boolean) {
        if (key == Key.DirectionLeft) {
            val now = Clock.System.now()
            val prev = lastCommandTime.value
            // The timestamp is stored before the comparison, and left and right share it. So left
            // at 1000 ms then right at 1150 ms gives 150 ms, which counts as a double press.
            lastCommandTime.value = now
            // A second press within 200 ms counts as a double press
            if (now - prev < 200.milliseconds) {
                playbackViewModel.setLoading(true)
            } else {
                player.reset()
            }
        } else if (key == Key.DirectionRight) {
            val now = Clock.System.now()
            val prev = lastCommandTime.value
            lastCommandTime.value = now
            if (now - prev < 200.milliseconds) {
                playbackViewModel.setLoading(true)
            } else {
                player.skip()
            }
        } else if (key == Key.DirectionUp || key == Key.DirectionDown) {
            playbackViewModel.setLoading(true)
        }
    }
}

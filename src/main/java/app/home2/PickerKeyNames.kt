package app.home2

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.browse.ChannelViewModel
import app.browse.PickerTab
import app.ui.actions.NavigationHelper
import player.media.Player

/*
 * The names NotificationActionHandler.kt's key handlers (the live picker's Left and Right, the player's arrows) read.
 * No file tells the bodies of openChannel, navigate and skip.
 */

/** The live picker's tab in focus as a state: its browse state's tab. */
internal val ChannelViewModel.selectedTab: State<PickerTab>
    get() = derivedStateOf { channelSource.tab }

/** The focused channel opened (Right on the channels' tab). */
internal fun ChannelViewModel.openChannel(): Unit =
    throw UnsupportedOperationException("the picker's channel opened (ChannelViewModel.openChannel): no file holds it")

/** The picker's pane moved to (Left on the channels' tab, Right on the groups'). */
internal fun NavigationHelper.navigate(): Unit =
    throw UnsupportedOperationException("the picker's pane moved to (NavigationHelper.navigate): no file holds it")

/** The player's skip (Right on the player). */
internal fun Player.skip(): Unit =
    throw UnsupportedOperationException("the player's skip (Player.skip): no file holds it")

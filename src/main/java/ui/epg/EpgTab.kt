package ui.epg

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import app.browse.ChannelWrapper
import app.content.ComposerImpl
import app.domain.entities.Replay
import app.locals.LocalAppNavigator
import app.navigation.CatchupDestination
import app.navigation.LiveDestination
import app.playlist.RootTab
import app.playlist.tabRoutes

/**
 * The root screen's EPG tab: the guide (EpgScreen) over the playlist the app shows, its window the repository's own.
 * A channel's name plays it live (/live); a replay chosen in a programme's dialog plays in the player (/player).
 */
@Composable
fun EpgTab(modifier: Modifier = Modifier) {
    val navigator = LocalAppNavigator.current
    val focused = remember { mutableStateOf(false) }
    val onChannelClicked = remember(navigator) { { channel: ChannelWrapper -> navigator.navigate(LiveDestination(channel), null) } }
    val onReplayClicked = remember(navigator) { { _: ChannelWrapper, replay: Replay -> navigator.navigate(CatchupDestination(replay), null) } }
    Box(modifier.onFocusChanged { focused.value = it.hasFocus }) {
        // EpgScreen is lowered code: it takes the composer and the change flags; its time and time line delta are
        // left to their defaults (the mask's bits 2 and 4).
        EpgScreen.Content(tabRoutes.getValue(RootTab.Catchup), null, null, onChannelClicked, onReplayClicked, focused, ComposerImpl.wrap(currentComposer), 0, 6)
    }
}

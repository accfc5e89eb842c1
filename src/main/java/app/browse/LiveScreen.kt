package app.browse

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.home3.KeyAction
import app.injection.KodeinInjection
import app.layout.LocalScreenModifier
import app.navigation.LiveDestination
import app.playback.rememberPlayerController
import app.display.PlayerSurface
import app.settings.AppSettings
import app.ui.RightPaneContent
import app.ui.RightPaneTab
import app.ui.compose.test
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * /live: the chosen channel plays on the live player's engine; Up and Down zap to the previous and next channel of
 * its group, and the keys bound in the live settings (LiveUiSettings.keyBindings) do their actions first: the details
 * key opens the channel's details pane (RightPaneContent), which Back closes. Its view model starts as the browser's
 * does, the chosen channel waiting in pending until the startup lookup is done. While it plays without premium, the
 * free live-TV time is counted (PlayerScreenHost.playerScreen).
 */
@Composable
fun LiveScreen(destination: LiveDestination) {
    val viewModel: ChannelViewModel = viewModel()
    val player = rememberPlayerController(true)
    val focus = remember { FocusRequester() }
    LaunchedEffect(destination) {
        destination.wrapper?.let { viewModel.pending.value = LiveMarker(it) }
        focus.requestFocus()
    }
    val channel = viewModel.currentWrapper()?.wrapper?.channel
    LaunchedEffect(channel?.identifier) {
        // Once its stream is set, the channel goes to the recently watched.
        if (channel != null && player.fetchMedia(channel).isSuccess) reportStart(viewModel)
    }
    // The player screen's host: while it plays without premium, the free live-TV time is counted.
    PlayerScreenHost.playerScreen(player)
    val pane = viewModel.lazyValue.value
    LaunchedEffect(pane) { if (pane == RootEntry) focus.requestFocus() }
    PlayerSurface(player)
    Box(
        Modifier.fillMaxSize().focusRequester(focus).onKeyEvent {
            if (pane != RootEntry) {
                // With a pane open, its keys are its own, but Back, which closes it (before the focus would leave it).
                if (it.key == Key.Back && it.type == KeyEventType.KeyUp) PopPaneAction(viewModel, 1)()
                return@onKeyEvent it.key == Key.Back
            }
            if (it.type != KeyEventType.KeyDown) return@onKeyEvent false
            if (boundAction(it.nativeKeyEvent)?.let { action -> viewModel.perform(action) } == true) return@onKeyEvent true
            when (it.key) {
                Key.DirectionUp -> { viewModel.selectPrevious(); true }
                Key.DirectionDown -> { viewModel.selectNext(); true }
                else -> false
            }
        }.focusable().test("Live.Player"),
    ) {
        if (channel != null) {
            Text(channel.name, Modifier.align(Alignment.TopStart).padding(32.dp).test("Live.Playing.${channel.name}"), style = MaterialTheme.typography.headlineMedium)
        }
        Spacer(Modifier.test("Live.State.${player.snapshot.playbackState}"))
        if (pane is DetailsMarker) ChannelDetails(pane.wrapper)
    }
}

/** The channel's details pane at the end edge, its tabs taking the focus. */
@Composable
private fun BoxScope.ChannelDetails(item: ChannelWrapper) {
    val tabs = remember { FocusRequester() }
    CompositionLocalProvider(LocalScreenModifier provides Modifier.test("Live.Details")) {
        RightPaneContent(remember { FocusRequester() }, remember { mutableStateOf(RightPaneTab.Info) }, remember { mutableStateOf(false) }, tabs, remember { FocusRequester() }, item)
    }
    LaunchedEffect(item) { tabs.requestFocus() }
}

/** The live player's action that the settings bind [event]'s key (and its long press) to, if any. */
private fun boundAction(event: android.view.KeyEvent): KeyAction? =
    KodeinInjection.di.direct.instance<AppSettings>().liveUiSettings.keyBindings.entries
        .firstOrNull { (_, key) -> key.code == event.keyCode && key.longPress == event.isLongPress }?.key

/** Does [action] where /live has it (the next or previous channel, the details pane); false for a pane it does not draw yet. */
private fun ChannelViewModel.perform(action: KeyAction): Boolean = when (action) {
    KeyAction.ChannelPlus -> { selectNext(); true }
    KeyAction.ChannelMinus -> { selectPrevious(); true }
    KeyAction.Details -> currentWrapper()?.wrapper?.let { history.add(DetailsMarker(it)) } != null
    else -> false
}

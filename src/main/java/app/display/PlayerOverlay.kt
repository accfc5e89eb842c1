/*
 * Draws the player screen's overlay and routes its key presses. PlayerOverlay keeps one
 * SeekBarState per player and a root focus requester, and on each recomposition reads the view
 * model's controls visibility, page and open content type. While the content type is not None,
 * TrackChoice is drawn beside the controls. Each of its buttons runs its action on the player and
 * then sets the content type back to None, and that change restarts the effect that hands the
 * focus back through restoreFocus. Times are formatted by elapsed in whole seconds.
 */
package app.display

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Button
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.browse.PlaybackStateQuery
import app.locals.LocalNavigator
import app.ui.compose.test
import com.rtx.nextv.R
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import player.media.Player
import player.media.ScaleMode

/**
 * The player screen's overlay: hidden, any key but Back shows it; shown, the page's title, the controls (previous, play or
 * pause, next, audio track, subtitles, aspect ratio), the seek bar and the times, and the choice the content type
 * opens (SetAudioCoroutine, SetTextCoroutine, SetRatioCoroutine). The media keys act on the player either way. Only
 * the hidden overlay takes the focus itself, so that Back reaches the screen's handler rather than moving the focus out.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PlayerOverlay(
    viewModel: PlayerViewModel,
    player: Player,
    currentTime: MutableState<Instant>,
    seekBarFocusRequester: FocusRequester,
    controlsFocusRequester: FocusRequester,
) {
    // This scope outlives a single key event, so a D-pad command launched from onKeyEvent keeps
    // running after the handler has returned true.
    val scope = rememberCoroutineScope()
    val navigator = LocalNavigator.current
    // Keyed on player, so a new player gets a fresh bar. With the same player, the seek and focus
    // state survive recompositions.
    val seekBar = remember(player) { SeekBarState(player) }
    // Kept across recompositions so that one requester stays attached to the outer Box, which
    // takes the focus while the controls are hidden.
    val root = remember { FocusRequester() }
    val visible = viewModel.isControlsVisible()
    // Restarts whenever visibility changes. While hidden, it retries requestFocus once per frame
    // for as long as the call throws, as it can right after the Box is composed. While visible,
    // the loop's condition is false at once and the effect ends.
    LaunchedEffect(visible) {
        while (!visible && runCatching { root.requestFocus() }.isFailure) withFrameNanos { }
    }
    // A choice made (or closed), the focus goes back to the seek bar.
    LaunchedEffect(viewModel.contentType.value) {
        // Also runs on first composition, so a content type of None calls restoreFocus then too.
        // The view model gets both requesters and picks between them.
        if (viewModel.contentType.value == ContentType.None) viewModel.restoreFocus(controlsFocusRequester, seekBarFocusRequester)
    }
    // The Box is focusable only while hidden. Once the controls show, the focus sits inside it,
    // and key events from the focused child still pass up to this onKeyEvent.
    Box(
        Modifier.fillMaxSize().focusRequester(root).onKeyEvent {
            // Only KeyDown is handled, so each press acts once; key-up events return false and
            // pass on untouched.
            if (it.type != KeyEventType.KeyDown) return@onKeyEvent false
            val code = it.key.keyCode
            when {
                // Listed D-pad keys go to a PlaybackCommandHandler built for each press and are
                // consumed whether or not the controls show. Because this branch comes first,
                // these keys never reveal hidden controls.
                code in DPAD_KEYS -> scope.launch { PlaybackCommandHandler(0, player).runCommand(code) }.let { true }
                // Reads visibility afresh at event time rather than the captured value. Hidden,
                // any key but Back reveals the controls and is consumed, so that press does
                // nothing else. Back falls through to false, and so does every other key once the
                // controls are shown.
                !viewModel.isControlsVisible() && it.key != Key.Back -> true.also { viewModel.showControls() }
                else -> false
            }
        }.focusable(enabled = !visible).test("Player"),
    ) {
        // While hidden, only the empty Box is composed, so the requesters of the controls and the
        // seek bar are attached to nothing.
        if (!visible) return@Box
        // Null until the page loads; the title and subtitle then show as empty text.
        val page = viewModel.uiState
        Column(
            Modifier.align(Alignment.BottomStart).fillMaxWidth().background(Color.Black.copy(alpha = 0.6f)).padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A title of "Pilot" gives the tag "Player.Title.Pilot"; with no page the tag is
            // "Player.Title.".
            Text(page?.title.orEmpty(), Modifier.test("Player.Title.${page?.title.orEmpty()}"), style = MaterialTheme.typography.headlineSmall)
            Text(page?.subtitle.orEmpty(), style = MaterialTheme.typography.bodyMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (viewModel.hasPrevious) {
                    FocusableBox(Modifier.test("Player.Previous"), Icons.Filled.SkipPrevious) {
                        // Loads on the IO dispatcher, using the player's snapshot as it is when
                        // the button is pressed.
                        withContext(Dispatchers.IO) { viewModel.loadPreviousEpisode(player.snapshot) }
                    }
                }
                // The result is cast to Boolean and picks both the icon and the test tag. In
                // either case the button's action is player.prepare().
                val playing = PlaybackStateQuery(player, 0)() as Boolean
                // This button holds controlsFocusRequester, the same requester PlaybackControls
                // and restoreFocus receive.
                FocusableBox(
                    Modifier.focusRequester(controlsFocusRequester).test(if (playing) "Player.Pause" else "Player.Play"),
                    if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                ) { player.prepare() }
                if (viewModel.nextEpisodeAvailable) {
                    FocusableBox(Modifier.test("Player.Next"), Icons.Filled.SkipNext) {
                        // Once withContext returns to the caller's context, a GoBack answer makes
                        // navigateUp leave the player screen.
                        if (withContext(Dispatchers.IO) { viewModel.loadNextEpisode(player.snapshot) } == NavigationAction.GoBack) navigator.navigateUp()
                    }
                }
                // Each of these three buttons gets a coroutine object built with null, cast to a
                // suspend function. The UNCHECKED_CAST suppression on PlayerOverlay covers these
                // casts.
                FocusableBox(Modifier.test("Player.Audio"), Icons.Filled.Audiotrack, SetAudioCoroutine(viewModel, null) as suspend () -> Unit)
                FocusableBox(Modifier.test("Player.Subtitles"), Icons.Filled.Subtitles, SetTextCoroutine(viewModel, null) as suspend () -> Unit)
                FocusableBox(Modifier.test("Player.Ratio"), Icons.Filled.AspectRatio, SetRatioCoroutine(viewModel, null) as suspend () -> Unit)
            }
            // PlaybackControls shares this SeekBarState with the time text below, so both show the
            // same seek position.
            PlaybackControls(player, seekBar, controlsFocusRequester, seekBarFocusRequester)
            // The left time is the bar's seek position, not the player's, and the tag carries the
            // player's position. For example, a seek position of 95 s and a duration of 3600 s
            // show "01:35 / 1:00:00".
            Text(
                "${elapsed(seekBar.seekPosition())} / ${elapsed(seekBar.duration.value)}",
                Modifier.test("Player.Position.${seekBar.currentPosition().inWholeSeconds}"),
                style = MaterialTheme.typography.labelMedium,
            )
        }
        // Composed after the Column, so it draws over it at the right edge.
        if (viewModel.contentType.value != ContentType.None) {
            TrackChoice(viewModel, player, Modifier.align(Alignment.CenterEnd))
        }
    }
}

/**
 * The fraction of a second is dropped: 95.9 s shows as "01:35".
 */
private fun elapsed(duration: Duration) = DateUtils.formatElapsedTime(duration.inWholeSeconds)

/** The choice the content type opens: the audio tracks, the subtitles (or none), the aspect ratios. */
@Composable
private fun TrackChoice(viewModel: PlayerViewModel, player: Player, modifier: Modifier) {
    val snapshot = player.snapshot
    // Each entry pairs a label with its button's action. Audio gives one entry per audio track.
    // Text gives a first "disabled" entry calling setVideoSurface(null), then one entry per
    // subtitle track. Any other type gives one entry per ScaleMode constant, labeled by the
    // constant's name.
    val choices: List<Pair<String, () -> Unit>> = when (viewModel.contentType.value) {
        ContentType.Audio -> snapshot.audioTracks.value.map { track -> track.name to { player.setMediaSource(track.trackId) } }
        ContentType.Text -> listOf(stringResource(R.string.disabled) to { player.setVideoSurface(null) }) +
            snapshot.subtitleTracks.value.map { track -> track.name to { player.setVideoSurface(track.trackId) } }
        else -> ScaleMode.values().map { mode -> mode.name to { player.addListener(mode) } }
    }
    // Uses the same three-way split on the content type as the choices above, so the heading
    // matches the list.
    val title = when (viewModel.contentType.value) {
        ContentType.Audio -> R.string.audio_track
        ContentType.Text -> R.string.subtitles
        else -> R.string.aspect_ratio
    }
    val first = remember { FocusRequester() }
    Column(
        modifier.width(320.dp).background(Color.Black.copy(alpha = 0.8f)).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
        // A click runs the action, then sets the type to None. That removes this panel and
        // triggers the focus restore in PlayerOverlay. Each button's tag is "Player.Choice."
        // followed by its label.
        choices.forEachIndexed { index, (label, choose) ->
            Button(
                onClick = {
                    choose()
                    viewModel.contentType.value = ContentType.None
                },
                modifier = (if (index == 0) Modifier.focusRequester(first) else Modifier).test("Player.Choice.$label"),
            ) { Text(label) }
        }
    }
    // Focuses the first button when the panel opens and again whenever the number of entries
    // changes. runCatching absorbs the failure when the list is empty and no button holds the
    // requester.
    LaunchedEffect(choices.size) { runCatching { first.requestFocus() } }
}

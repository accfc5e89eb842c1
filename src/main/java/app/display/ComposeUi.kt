/*
 * Builds the player screen UI. ScreenContent ties a remembered player controller to a
 * PlayerViewModel through a lifecycle observer and keyed effects that load the screen, observe
 * navigation, react to item changes and restore focus. It provides the player to the overlay
 * subtree. PlaybackControls draws the seek bar as a focusable Canvas whose focus state drives a
 * scale animation and whose D-pad key handler moves a pending seek position. A debounced loop then
 * commits that position to the player. Two FocusRequesters link the controls and the seek bar, so
 * pressing up from the bar moves focus to the controls.
 */
package app.display

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.tv.material3.Icon
import androidx.tv.material3.IconButton
import androidx.tv.material3.IconButtonDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.common.StatusOverlay
import app.locals.LocalNavigator
import app.locals.LocalPlayer
import app.locals.LocalSettings
import app.navigation.Screen
import app.playback.rememberPlayerController
import player.media.Player
import app.playerui.PlayerBinding
import app.preferences.PreferenceSettings
import kotlinx.datetime.Clock
import app.ui.focusHighlight
import app.ui.rememberInteractionSource
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Because this is a Set, any codes that are equal collapse into one entry.
 */
val DPAD_KEYS = setOf(v0.a.o, v0.a.n, v0.a.p, v0.a.r_3, v0.a.q, v0.a.t, v0.a.s)

@Composable
fun TextLabel(value: String) {
    // Locale.ROOT keeps the uppercasing the same on every device locale, so for example "i" never
    // becomes a dotted capital İ.
    val label = value.uppercase(Locale.ROOT)
    Text(
        text = label,
        modifier = Modifier
            .border(1.dp, MaterialTheme.colorScheme.c().copy(alpha = 0.5f), MaterialTheme.shapes.extraSmall)
            .padding(horizontal = 6.dp, vertical = 4.dp),
        style = MaterialTheme.typography.labelSmall,
    )
}

@Composable
fun ScreenContent(screen: Screen) {
    val scope = rememberCoroutineScope()
    val player = rememberPlayerController(false)
    val navigator = LocalNavigator.current
    val context = LocalContext.current
    val viewModel: PlayerViewModel = viewModel()
    // The pair is remembered so both requesters keep their identity across recompositions, which
    // the focusProperties link and restoreFocus depend on.
    val (controlsFocusRequester, seekBarFocusRequester) = remember { FocusRequester.createRefs() }
    val lifecycleOwner = LocalLifecycleOwner.current
    // derivedStateOf notifies readers only when the result of isLoading() changes, not on every
    // state it reads.
    val isLoading = remember { derivedStateOf { viewModel.isLoading() } }
    StatusOverlay(state = isLoading, onRetry = { viewModel.retry() })
    PlayerBinding(player, viewModel.playerEvents)
    DisplayModeMatching(player)
    // The observer is registered once and removed when the screen leaves composition. Each event
    // is handed to a coroutine on the composition scope, so the suspend handler can run and is
    // cancelled together with the screen.
    DisposableEffect(Unit) {
        val observer = LifecycleEventObserver { _, event ->
            scope.launch { viewModel.onLifecycleEvent(event, player) }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Keyed on Unit, this effect and the load below start once per entry into composition and are
    // cancelled when the screen leaves.
    LaunchedEffect(Unit) { viewModel.observeNavigation(navigator, player) }
    LaunchedEffect(Unit) { viewModel.load(context, screen) }
    // Keyed on the current item, so each item change cancels the previous onItemChanged run and
    // starts a new one.
    LaunchedEffect(viewModel.currentItem.value) { viewModel.onItemChanged(player, context) }
    val currentTime = remember { mutableStateOf(Clock.System.now()) }
    PlayerSurface(player)
    // LocalPlayer is visible only inside the overlay subtree, not to PlayerSurface or the other
    // siblings.
    CompositionLocalProvider(LocalPlayer provides player) {
        PlayerOverlay(viewModel, player, currentTime, seekBarFocusRequester, controlsFocusRequester)
    }
    // Reruns each time controls visibility flips, so focus is restored after the controls are
    // shown or hidden.
    LaunchedEffect(viewModel.isControlsVisible()) {
        viewModel.restoreFocus(controlsFocusRequester, seekBarFocusRequester)
    }
    // Always enabled, so every back press goes to onBack instead of the default back behaviour.
    BackHandler(enabled = true) {
        viewModel.onBack(navigator, controlsFocusRequester, context)
    }
}

@Composable
fun FocusableBox(modifier: Modifier, icon: ImageVector, onClick: suspend () -> Unit) {
    // Click handlers run on this composition-bound scope, so an unfinished onClick is cancelled
    // when the button leaves composition.
    val scope = rememberCoroutineScope()
    IconButton(
        onClick = { scope.launch { onClick() } },
        modifier = modifier,
        colors = IconButtonDefaults.colors(containerColor = Color.Transparent),
    ) {
        Icon(imageVector = icon, contentDescription = null)
    }
}

@Composable
fun PlaybackControls(
    player: Player,
    viewModel: SeekBarState,
    controlsFocusRequester: FocusRequester,
    seekBarFocusRequester: FocusRequester,
) {
    val settings = LocalSettings.current
    // Remembered without keys, so both step sizes are read once. The cast throws
    // ClassCastException if LocalSettings holds any other settings type.
    val (seekBackStep, seekForwardStep) = remember {
        val preferences = settings as PreferenceSettings
        Pair(preferences.player.seekBackStep(), preferences.player.seekForwardStep())
    }
    val interactionSource = rememberInteractionSource()
    val colorScheme = MaterialTheme.colorScheme
    LaunchedEffect(Unit) {
        // Kind 0 of ValueSupplier reads isFocused. collectLatest cancels a running scale animation
        // when focus flips, so the new target takes over at once.
        snapshotFlow(ValueSupplier(viewModel, 0)).collectLatest { focused ->
            PlaybackSpeedCollector(focused as Boolean, viewModel)
        }
    }
    LaunchedEffect(Unit) { viewModel.bindTo(player) }
    // Commits pending seeks to the player after the debounce in MediaLoadCoroutine.
    LaunchedEffect(Unit) { MediaLoadCoroutine(viewModel, player) }
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .height(12.dp)
            .onFocusChanged { viewModel.onFocusChanged(it.isFocused) }
            .onKeyEvent(
                remember(viewModel, seekBackStep, seekForwardStep) {
                    KeyEventHandler(viewModel, seekBackStep, seekForwardStep)
                }
            )
            .focusRequester(seekBarFocusRequester)
            .focusProperties { up = controlsFocusRequester }
            .focusable(interactionSource = interactionSource)
            .focusHighlight(),
        onDraw = { viewModel.drawTrack(this, colorScheme) },
    )
}

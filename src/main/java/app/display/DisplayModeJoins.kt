package app.display

import android.app.Activity
import android.hardware.display.DisplayManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.dispatch.matchFramerate
import app.dispatch.showToast
import app.home3.SettingsState
import app.locals.LocalSettings
import app.preferences.PreferenceSettings
import java.math.BigDecimal
import player.media.FrameRate
import player.media.Player
import player.media.UnknownFrameRate
import player.media.VideoTrack

/*
 * Joins for DisplayModeSelector (the display mode matched to the video's frame rate): its candidates are this
 * package's mode matches, its settings the player's own (match frame rate, show toast), and its start on the player
 * screen.
 */

/** A mode whose refresh rate is near the estimated frame rate, with their difference. */
typealias CloseCandidate = CompatibleMatch

/** A mode whose refresh rate doesn't match the frame rate. */
typealias FarCandidate = IncompatibleMatch

/** A mode whose refresh rate is the frame rate. */
typealias ExactCandidate = ExactMatch

val CompatibleMatch.diff: BigDecimal get() = delta

/** The unknown frame rate read as an object: its one instance. */
val UnknownFrameRate: UnknownFrameRate get() = player.media.UnknownFrameRate.UNKNOWN

fun VideoTrack.frameRate(): FrameRate = frameRate

fun SettingsState.isFrameRateMatchingEnabled(): Boolean = matchFramerate

fun SettingsState.isFrameRateNoticeEnabled(): Boolean = showToast

/**
 * Matches the display's mode to the frame rate of the video [player] plays, as the VOD player's settings ask: among
 * the modes of the display the activity shows on (kept as displays change), for the selected video track.
 */
@Composable
fun DisplayModeMatching(player: Player) {
    val context = LocalContext.current
    val settings = LocalSettings.current
    val display = remember { mutableStateOf((context as? Activity)?.let(::currentDisplay)) }
    DisposableEffect(Unit) {
        val displays = context.getSystemService(DisplayManager::class.java)
        val listener = DisplayChangeListener(display, context)
        displays?.registerDisplayListener(listener, null)
        onDispose { displays?.unregisterDisplayListener(listener) }
    }
    val modes = remember { derivedStateOf { display.value?.supportedModes?.toList().orEmpty() } }
    @Suppress("UNCHECKED_CAST")
    val track = remember { PlayerViewState(false, player).selectedTrack as State<VideoTrack?> }
    LaunchedEffect(track.value, modes.value) {
        displayModeSelector((settings as PreferenceSettings).player, (context as? Activity)?.window, modes, settings, track)
    }
}

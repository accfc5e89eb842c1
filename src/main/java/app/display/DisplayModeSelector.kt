/*
 * Matches the display refresh rate to the current video track's frame rate. It returns early when
 * matching is off, when there is no window or when no track is loaded. It waits ten seconds for
 * estimated or unknown rates and two seconds for real ones, then classifies each available mode as
 * exact, close or far. The best-scoring mode that is not far is set as the window's preferred
 * display mode id, with an optional notice. Otherwise the default mode id from PlayerState is
 * applied.
 */
package app.display

import android.view.Display
import android.view.Window
import androidx.compose.runtime.State
import player.media.EstimatedFrameRate
import player.media.RealFrameRate
import player.media.UnknownFrameRate
import player.media.VideoTrack
import app.settings.FrameRateNotifier
import app.home3.PlayerState
import app.home3.SettingsState
import java.math.BigDecimal
import kotlinx.coroutines.delay

/**
 * Waits for the frame rate to settle, then picks the display mode whose refresh rate best matches
 * the video frame rate and applies it to the window. Without a match the default mode id is applied.
 */
suspend fun displayModeSelector(
    settingsState: SettingsState,
    window: Window?,
    modeListState: State<List<Display.Mode>>,
    preference: PlayerState,
    playerState: State<VideoTrack?>,
) {
    if (!settingsState.isFrameRateMatchingEnabled()) return

    val win = window ?: return

    val track = playerState.value ?: return
    val frameRate = track.frameRate()

    when (frameRate) {
        is EstimatedFrameRate, UnknownFrameRate -> delay(10_000L)
        is RealFrameRate -> delay(2_000L)
    }

    val candidates = modeListState.value.map { mode ->
        when (frameRate) {
            is EstimatedFrameRate -> {
                // The difference is taken between BigDecimals built from the float strings, which
                // avoids float rounding. For example, 24.0 against 23.976 gives exactly 0.024,
                // which is below 0.03, so that mode is close.
                val diff =
                    BigDecimal(Math.max(mode.refreshRate, frameRate.value).toString())
                        .subtract(BigDecimal(Math.min(mode.refreshRate, frameRate.value).toString()))
                if (diff < BigDecimal(0.03f.toString())) CloseCandidate(mode, diff)
                else FarCandidate(mode)
            }

            is RealFrameRate ->
                if (mode.refreshRate == frameRate.value) ExactCandidate(mode)
                else FarCandidate(mode)

            UnknownFrameRate -> FarCandidate(mode)
            else -> FarCandidate(mode)
        }
    }

    // Far candidates are dropped here, so best is null whenever no mode is exact or close, and
    // that sends control to the default-mode branch.
    val resolvedModes = candidates.filter { it is CloseCandidate || it is ExactCandidate }
    // Exact matches score above close ones; a smaller difference scores higher.
    val best =
        resolvedModes.maxByOrNull { candidate ->
            when (candidate) {
                is CloseCandidate -> BigDecimal(100.0.toString()).subtract(candidate.diff)
                is FarCandidate -> BigDecimal(0.0)
                is ExactCandidate -> BigDecimal(candidate.mode.refreshRate + 1000.0)
                else -> BigDecimal(0.0)
            }
        }

    if (best != null && (best is CloseCandidate || best is ExactCandidate)) {
        if (settingsState.isFrameRateNoticeEnabled()) FrameRateNotifier.show { best }
        win.attributes = win.attributes.apply { preferredDisplayModeId = best.mode.modeId }
    } else if (best is FarCandidate || best == null) {
        win.attributes = win.attributes.apply { preferredDisplayModeId = preference.defaultModeId() }
    }
}

/*
 * Holds the Compose-derived values that a player screen reads from its Player.
 */
package app.display

import androidx.compose.runtime.derivedStateOf
import app.injection.KodeinInjection
import app.settings.SettingsController
import fr.selleren.domain.utils.Preferences
import org.kodein.di.instance
import player.media.Player

internal class PlayerViewState(isNetworkSource: Boolean, val controller: Player) {
    /**
     * The Preferences are resolved from the Kodein container on first access, which happens when
     * settings is initialised below.
     */
    private val preferences: Preferences by KodeinInjection.get().di.instance()

    /**
     * Network sources use the live settings and all others use vod, fixed for the lifetime of this
     * object.
     */
    val settings: SettingsController =
        if (isNetworkSource) preferences.live
        else preferences.vod

    /**
     * Each derivedStateOf recomputes only when a state it read changes, so aspectRatioState
     * follows selectedTrack.
     */
    val selectedTrack = derivedStateOf(PlaybackDerivedState(this, 1))
    val aspectRatioState = derivedStateOf(PlaybackDerivedState(this, 0))

    /**
     * Kind 3 goes to the default branch of PlaybackDerivedState: settings enabled and playback
     * Buffering.
     */
    val isLoading = derivedStateOf(PlaybackDerivedState(this, 3))
    val isBuffering = derivedStateOf(PlaybackDerivedState(this, 2))

    val aspectRatio: Float
        get() = (aspectRatioState.value as Number).toFloat()
}

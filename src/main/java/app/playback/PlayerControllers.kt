package app.playback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import app.home3.PlayerEngine
import app.home3.PlayerState
import app.injection.KodeinInjection
import app.player.PlayerController
import app.player.mpv.MpvPlayerAdapter
import app.settings.AppSettings
import org.kodein.di.direct
import org.kodein.di.instance
import playback.PlaybackStateHolder
import player.media.Player

/**
 * The player of a screen, on the engine its settings choose (the live ones for [live], else the VOD ones); released
 * when the screen leaves.
 */
@Composable
fun rememberPlayerController(live: Boolean): Player {
    val settings = remember { KodeinInjection.di.direct.instance<PlayerState>() as AppSettings }
    val preferences = if (live) settings.live else settings.vod
    val engine = preferences.player
    val player = remember(engine) {
        when (engine) {
            PlayerEngine.Mpv -> MpvPlayerAdapter(PlaybackStateHolder(), preferences)
            else -> PlayerController(PlaybackStateHolder(), preferences)
        }
    }
    DisposableEffect(player) { onDispose { player.release() } }
    return player
}

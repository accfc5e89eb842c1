package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.home3.PlayerState
import app.injection.KodeinInjection
import org.kodein.di.direct
import org.kodein.di.instance
import player.media.Player

/** The player of the screen shown, provided by the player screen around its overlay. */
val LocalPlayer: ProvidableCompositionLocal<Player> =
    staticCompositionLocalOf { error("No player: provided by the player screen") }

/**
 * The app's settings, as the container holds them: the main window (TvApp) provides the app's; the default is read
 * once a process, from the container of the time.
 */
val LocalSettings: ProvidableCompositionLocal<PlayerState> =
    staticCompositionLocalOf { KodeinInjection.di.direct.instance<PlayerState>() }

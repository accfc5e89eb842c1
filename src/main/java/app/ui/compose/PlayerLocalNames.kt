package app.ui.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import player.media.Player

/* The name app/display's controls overlay (AnimatedVisibilityContent) reads the screen's player by. */

/** The player the player screen provides (app.locals.LocalPlayer). */
val LocalPlayer: ProvidableCompositionLocal<Player> get() = app.locals.LocalPlayer

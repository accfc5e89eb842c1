package app.flow3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.display.ToggleState

/* The names app/display's controls overlay (AnimatedVisibilityContent) takes its seek bar state and padding by. */

/** The controls' seek bar state over the player's reports [snapshot], kept across recompositions. */
@Composable
fun rememberPlaybackState(snapshot: PlaybackStateHolder): ToggleState = remember { ToggleState(snapshot) }

/** The padding of a screen's content (app.theme's). */
fun screenPadding(): PaddingValues = app.theme.screenPadding()

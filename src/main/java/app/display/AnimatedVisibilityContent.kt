/*
 * Shows the player screen inside an AnimatedVisibility scope as a full-width centered box that
 * holds a padded column of player controls. It reads the current player from LocalPlayer, then
 * builds the elapsed-time state, two focus requesters, the PlayerViewModel and a playback state
 * from it. All of these go to PlayerControls.
 */
package app.display

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewmodel.compose.viewModel
import app.flow3.rememberPlaybackState
import app.flow3.screenPadding
import app.ui.compose.LocalPlayer

/**
 * Player screen content shown inside an AnimatedVisibility block.
 */
@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent() {
    val modifier = Modifier.fillMaxWidth()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        val player = LocalPlayer.current
        // remember keeps this across recompositions, so the time state is seeded from the player
        // snapshot taken at first composition only.
        val timeState = remember { ElapsedTimeState(player.snapshot()) }
        // createRefs is destructured into two separate focus requesters, which are kept across
        // recompositions.
        val (firstFocus, secondFocus) = remember { FocusRequester.createRefs() }
        val viewModel: PlayerViewModel = viewModel()
        val playbackState = rememberPlaybackState(player.snapshot())

        Column(
            modifier = Modifier.fillMaxWidth().padding(screenPadding()),
        ) {
            PlayerControls(viewModel, player, timeState, secondFocus, firstFocus, playbackState)
        }
    }
}

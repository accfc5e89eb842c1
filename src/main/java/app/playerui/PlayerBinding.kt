package app.playerui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.browse.PlaybackStateQuery
import player.media.Player

/**
 * The player's place on the screen (black behind the video), and its reports handed to [events]: each error it
 * gives, and null when it plays again.
 */
@Composable
fun PlayerBinding(player: Player, events: (Throwable?) -> Unit) {
    Box(Modifier.fillMaxSize().background(Color.Black))
    LaunchedEffect(player) {
        snapshotFlow(PlaybackStateQuery(player, 3)).collect { events(it as Throwable?) }
    }
}

package app.display

import android.view.SurfaceView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import player.media.Player

/** The player's video surface, drawn under a player screen's overlay: its holder's life is handed to [player]. */
@Composable
fun PlayerSurface(player: Player) {
    val callback = remember(player) { SurfaceCallback(player) }
    AndroidView(
        factory = { SurfaceViewAction(callback, 0)(it) as SurfaceView },
        modifier = Modifier.fillMaxSize(),
        onRelease = { SurfaceViewAction(callback, 1)(it) },
    )
}

package app.ui.playback

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.domain.entities.Channel

/** The channels the live player steps through (those of the playing channel's category) and the playing one's place. */
class PlaybackState {
    var items: List<Channel> by mutableStateOf(emptyList())

    /** -1 while the playing channel is not in [items]. */
    val index = mutableIntStateOf(-1)
}

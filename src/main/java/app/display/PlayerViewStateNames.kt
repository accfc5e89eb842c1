package app.display

import app.settings.SettingsController
import player.media.AudioTrack
import player.media.TextTrack
import player.media.Track
import player.media.VideoTrack

/* The names PlayerViewState and PlaybackDerivedState read the player's tracks and settings by. */

/** Whether the player plays this track. */
val Track.selected: Boolean
    get() = when (this) {
        is AudioTrack -> selected
        is TextTrack -> selected
        is VideoTrack -> selected
        else -> false
    }

/** Whether the loader shows while the player buffers (the player settings' "show buffering loader"). */
fun SettingsController.isEnabled(): Boolean = showBufferingLoader

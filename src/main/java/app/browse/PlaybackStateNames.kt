package app.browse

import playback.PlaybackStateHolder
import player.media.AudioTrack
import player.media.TextTrack
import player.media.Track

/* The names PlaybackStateQuery reads the player's snapshot by. */

/** The playback state the player reports now. */
internal val PlaybackStateHolder.state get() = playbackState

/** Whether the track is the one playing: audio and text tracks say so; a video track never is. */
internal val Track.selected: Boolean
    get() = when (this) {
        is AudioTrack -> selected
        is TextTrack -> selected
        else -> false
    }

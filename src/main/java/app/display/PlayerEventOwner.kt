package app.display

import fr.selleren.libmpv.MpvPlayer

/**
 * What Register- and UnregisterListenerAction attach to the engine behind a player and take off it again: a listener
 * for the mpv engine and a handler for the ExoPlayer one (PlayerSubtitles holds the two, its subtitle listener and
 * its cue handler).
 */
interface PlayerEventOwner {
    val listener: MpvPlayer.EventListener

    val handler: androidx.media3.common.Player.Listener
}

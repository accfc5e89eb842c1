/*
 * Suspend function that calls playPause on its player; kind is not used.
 */
package app.ui.playback

import player.media.Player

class PlayPauseReference(private val player: Player, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        player.playPause()
    }
}

/*
 * Kinds 0 to 3 read the player's snapshot: whether its state is PlaybackState.Playing, the state
 * itself, the first selected track or null, and the error. Any other kind detaches the video
 * surface and returns Unit.
 */
package app.browse

import player.media.PlaybackState
import player.media.Player

// One query on the player's snapshot; kind selects which.
class PlaybackStateQuery(
    private val controller: Player,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return controller.snapshot.state === PlaybackState.Playing
            1 -> return controller.snapshot.state
            2 -> return controller.snapshot.tracks.value.firstOrNull { it.selected }
            3 -> return controller.snapshot.error
            else -> {
                controller.setVideoSurface(null)
                return Unit
            }
        }
    }
}

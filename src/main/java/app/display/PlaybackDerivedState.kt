/*
 * Computes one derived value from the player view state, chosen by kind, for use inside
 * derivedStateOf.
 */
package app.display

import player.media.PlaybackState
import player.media.VideoTrack

internal class PlaybackDerivedState(private val viewModel: PlayerViewState, private val kind: Int) : () -> Any? {

    private fun checkBuffering(): Boolean = when (kind) {
        // Kind 2 is true while the snapshot is Buffering or Playing.
        2 -> setOf(PlaybackState.Buffering, PlaybackState.Playing)
            .contains(viewModel.controller.snapshot.playbackState)
        else -> viewModel.settings.isEnabled() &&
            viewModel.controller.snapshot.playbackState == PlaybackState.Buffering
    }

    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Falls back to 16/9 when there is no track or a dimension is zero or less; a
            // 1920x1080 track gives 1920/1080 ≈ 1.78.
            val t = viewModel.selectedTrack.value as VideoTrack?
            if (t == null) 16f / 9f
            else if (t.width > 0 && t.height > 0) t.width.toFloat() / t.height.toFloat()
            else 16f / 9f
        }
        // Picks the first video track marked selected, or null when none is.
        1 -> viewModel.controller.snapshot.videoTracks.value.firstOrNull { it.selected }
        else -> checkBuffering()
    }
}

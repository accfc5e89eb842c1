/*
 * No-argument callback that calls clearHistory on the given view model.
 */
package app.ui.playback

import app.browse.ChannelViewModel

class PlaybackStopReference(private val receiver: ChannelViewModel) : () -> Unit {
    override fun invoke() {
        receiver.clearHistory()
    }
}

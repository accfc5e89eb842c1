/*
 * A deferred, no-argument action for a channel. When invoked, it either selects the channel in the
 * view model or adds a DetailsMarker for it to the view model's markers.
 */
package app.tiles

import app.browse.ChannelViewModel
import app.browse.ChannelWrapper
import app.browse.DetailsMarker
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** Deferred channel action: kinds 0 and 2 select the channel, the others queue a details marker. */
class DeferredAction(
    @JvmField val viewModel: ChannelViewModel,
    @JvmField val channel: ChannelWrapper,
    @JvmField val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Kinds 0 and 2 behave alike, and so do 1 and every other kind. A new kind without its own
        // branch gets the marker behavior.
        when (kind) {
            0 -> viewModel.selectChannel(channel)
            1 -> {
                val marker = DetailsMarker(channel)
                viewModel.markers.add(marker)
            }
            2 -> viewModel.selectChannel(channel)
            else -> {
                val marker = DetailsMarker(channel)
                viewModel.markers.add(marker)
            }
        }
    }
}

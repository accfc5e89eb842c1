package channel

import kotlinx.coroutines.flow.StateFlow

/** A holder of the current channel's image request, as app/ui4's ComposeLambda (kind 11) collects it. */
interface ChannelState {
    val channelFlow: StateFlow<Any?>
}

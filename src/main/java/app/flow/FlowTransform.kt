package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import player.media.PlaybackState

/**
 * A flow's values handed on as the player's states: app/display's NavigationFlowCollector reads its snapshot flow of
 * the player's state query (kind 1 of PlaybackStateQuery, typed Any?) through it (kind 9) into its handler.
 */
class FlowTransform(private val upstream: Flow<Any?>, private val kind: Int) : Flow<PlaybackState> {
    override suspend fun collect(collector: FlowCollector<PlaybackState>) {
        upstream.collect { collector.emit(it as PlaybackState) }
    }
}

/*
 * Moves a MediaState to a new ChannelInfo. It returns at once when the current and new routes
 * match; otherwise it suspends until a derived state flow emits, then sets the value.
 */
package app.sync5

import app.content.MediaState
import app.content.MutableState
import app.ui.model.ChannelInfo
import app.di.modules2.DiModules
import app.timeline.FlowUtils
import app.flows.FlowCollectable
import pririvel.flow.MappedFlow
import app.dispatch.StateProvider

suspend fun collectState(m: MediaState, current: ChannelInfo, ctx: MutableState) {
    if ((m.state.value as ChannelInfo).route() == current.route()) return
    // Suspends until the observed state lets the new value through.
    FlowUtils.awaitFirst(FlowCollectable(MappedFlow(DiModules.snapshot(StateProvider(ctx, 3)), 1)))
    m.setValue(current)
}

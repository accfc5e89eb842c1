/*
 * Starts a session by running providerSyncCoroutine in a new scope with callbacks bound to the
 * owner. One CollectedValues instance is shared by the tracked-event action and the value-update
 * action.
 */
package app.sync3

import app.pointer.ProviderSource
import app.timeline.FlowUtils
import app.tracking.CollectedValues

suspend fun sessionStartCoroutine(thiz: SessionOwner, flow: ProviderSource) {
	val collector = CollectedValues()
	
	FlowUtils.withScope { scope ->
		providerSyncCoroutine(
			scope,
			thiz ,
			flow,
			ActionDispatcher(thiz, 0),
			TrackedEventAction(1, collector, thiz),
			StateCheckAction(thiz, 0),
			StateCheckAction(thiz, 1),
			ValueUpdateAction(0, collector, thiz)
		)
	}
}

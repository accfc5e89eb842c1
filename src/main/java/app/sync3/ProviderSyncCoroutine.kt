/*
 * Runs the provider flow on the owner's axis with the given callbacks until it finishes or is
 * cancelled.
 */
package app.sync3

import app.pointer.ProviderSource
import app.tasks.TaskScope
import app.timeline.FlowUtils
import java.util.concurrent.CancellationException

suspend fun providerSyncCoroutine(
	scope: TaskScope,
	thiz: SessionOwner,
	flow: ProviderSource,
	collector: (Any?, Any?) -> Any?,
	onSourceEvent: (Any?) -> Any?,
	onRunningChanged: () -> Any?,
	onStoreEvent: () -> Any?,
	intentHandler: (Any?, Any?) -> Any?
) {
	try {
		flow.collectWith(thiz.axis, collector, onSourceEvent,onRunningChanged,onStoreEvent,intentHandler)
	} catch (it: CancellationException) {
		// On cancellation a ValueStoreReset is queued, if the owner has an event channel, before
		// deciding whether to rethrow.
		thiz.events?.offer(ValueStoreReset)
		// the cancellation is swallowed while the enclosing scope is still active
		if (!FlowUtils.isCancelledByUser(scope)) throw it
	}
}

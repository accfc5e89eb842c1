/*
 * Two-argument callback that always returns Unit. Kind 0 records a channel state in the shared
 * collection and queues a ChannelEmitted with the offset; other kinds move a float ref toward the
 * incoming value.
 */
package app.sync3

import app.geometry.Offset
import app.pointer.ChannelState
import app.trackers.CollectionsStore
import app.tracking.CollectedValues
import kotlin.jvm.internal.Ref.FloatRef

class ValueUpdateAction(private val kind: Int, private val subject: Any, private val context: Any) : (Any?, Any?) -> Any? {
	override fun invoke(p0: Any?, p1: Any?): Any? {
		when (kind) {
			0 -> {
				val result = p0 as ChannelState
				val newVersion = p1 as Offset
				CollectionsStore.put(subject as CollectedValues, result)
				(context as SessionOwner).events?.offer(ChannelEmitted(newVersion))
			}
		
			else -> {
				val value = (p0 as Number).toFloat()
				with(subject as FloatRef) {
						// The float moves by the easing's transform of the remaining gap. Going
						// from 0 toward 10, a transform that returns 2.5 leaves it at 2.5.
						element += (context as Easing).transform(value - element)
					}
			}
		}
		return Unit
	}
}

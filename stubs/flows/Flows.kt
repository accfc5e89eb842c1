// Stand-in for kotlinx.coroutines' MutableSharedFlow factory under the bucket name app/display's ToggleState calls
// (flows.Flows.createSharedFlow, the lowered MutableSharedFlow$default): it hands on to flow.FlowFactory.
package flows

import flow.FlowFactory
import flow.MutableSharedFlow
import kotlinx.coroutines.channels.BufferOverflow

object Flows {
    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow), [mask] the defaults of the call. */
    @JvmStatic
    fun createSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow =
        FlowFactory.sharedOf(replay, extraBufferCapacity, onBufferOverflow, mask)
}

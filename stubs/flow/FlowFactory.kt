// Stand-in for kotlinx.coroutines' MutableSharedFlow factory under the name app/ui/input's Java nodes call
// (flow.FlowFactory.sharedOf, the lowered MutableSharedFlow$default), and the shared flow under the name they hold it by
// (flow.MutableSharedFlow): Java can't name a Kotlin alias.
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableSharedFlow(val shared: kotlinx.coroutines.flow.MutableSharedFlow<Any?>) :
    kotlinx.coroutines.flow.MutableSharedFlow<Any?> by shared

object FlowFactory {
    /** MutableSharedFlow$default(replay, extraBufferCapacity, onBufferOverflow, mask): a null overflow is SUSPEND. */
    @JvmStatic
    fun sharedOf(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow =
        MutableSharedFlow(
            kotlinx.coroutines.flow.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow ?: BufferOverflow.SUSPEND),
        )

    /** MutableStateFlow(value). */
    @JvmStatic
    fun stateOf(value: Any?): MutableStateFlow = MutableStateFlow(kotlinx.coroutines.flow.MutableStateFlow(value))
}

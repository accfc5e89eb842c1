/*
 * Zero-argument callback over a NavigationState, where kind chooses what invoke does: most kinds
 * read a value from the owner, while kinds 1, 9 and 10 run perform and return Unit. In perform,
 * kind 1 clears the pending value, kind 9 pops a pane and any other kind pushes the playlist
 * picker marker onto history.
 */
package app.browse

import app.groups.CoroutineUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PaneAction(
    private val owner: NavigationState,
    private val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> owner.pending.value
        1 -> { perform(); Unit }
        2 -> owner.currentWrapper()
        3 -> owner.channelSource.groups()
        4 -> owner.lazyValue.value
        5 -> owner.channelSource.selectedGroup.value
        6 -> owner.currentWrapper()
        7 -> Z8.v_2.Z0(owner.history)
        // True for a replay marker, true for a live marker only when its channel matches the
        // loading state's current value, and false when nothing is current.
        8 -> {
            val current = owner.currentWrapper()
            when (current) {
                is LiveMarker -> CoroutineUtils.matches(current.wrapper.channel, owner.loadingState.current())
                is ReplayMarker -> true
                null -> false
                else -> false
            }
        }
        9 -> { perform(); Unit }
        10 -> { perform(); Unit }
        else -> owner.currentWrapper()?.wrapper?.channel
    }

    fun perform() {
        when (kind) {
            1 -> owner.pending.value = null
            9 -> owner.popPane()
            else -> owner.history.add(PlaylistPickerMarker.INSTANCE)
        }
    }
}

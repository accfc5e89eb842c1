package app.sync6

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The names app/sync6's loaders (Compose foundation's collectIs...AsState bodies) read Compose's
 * interactions under. The first commit keeps three of the bodies: its interaction package (R8's `y`)
 * holds focus (`b_2`, `c_2`), hover (between them and Interaction) and press (`n_2`, `o_2` and the
 * cancel before them), no drag. SourceLoader's pair, a start and the end that names it, is focus's.
 */

/** Compose foundation's InteractionSource. */
typealias EventSource = InteractionSource

/** Compose foundation's MutableInteractionSource. */
typealias MutableEventSource = MutableInteractionSource

/** Compose foundation's Interaction. */
typealias SourceEvent = Interaction

/** FocusInteraction.Focus: the start of SourceLoader's pair. */
typealias StartEvent = FocusInteraction.Focus

/** FocusInteraction.Unfocus: the end of SourceLoader's pair. */
typealias EndEvent = FocusInteraction.Unfocus

/** The interactions the source emits. */
val MutableInteractionSource.events: Flow<Interaction> get() = interactions

/** The focus an unfocus ends. */
val FocusInteraction.Unfocus.start: FocusInteraction.Focus get() = focus

/**
 * The collector of ListEmitLoader (kind 0: presses) and DeviceSourceLoader (kind 1: hovers): keeps
 * the interactions that started and have not ended in [active], and sets [state] while any is.
 */
class ActiveEventCollector(
    val active: MutableList<Interaction>,
    val state: MutableState<Boolean>,
    val kind: Int,
) : FlowCollector<Interaction> {

    override suspend fun emit(value: Interaction) {
        if (kind == 0) {
            when (value) {
                is PressInteraction.Press -> active.add(value)
                is PressInteraction.Release -> active.remove(value.press)
                is PressInteraction.Cancel -> active.remove(value.press)
            }
        } else {
            when (value) {
                is HoverInteraction.Enter -> active.add(value)
                is HoverInteraction.Exit -> active.remove(value.enter)
            }
        }
        state.value = active.isNotEmpty()
    }
}

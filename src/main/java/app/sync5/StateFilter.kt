/*
 * Filters Coil painter states: a CardEventTap (the Error state) whose entry route is waiting_size
 * becomes a Placeholder (Loading) with no painter, and every other state passes through unchanged.
 * The companion holds one shared instance, since the filter keeps no state.
 */
package app.sync5

import coil.compose.AsyncImagePainter.State as CardEvent
import coil.compose.AsyncImagePainter.State.Error as CardEventTap
import coil.compose.AsyncImagePainter.State.Success as Empty
import coil.compose.AsyncImagePainter.State.Loading as Placeholder
import coil.compose.AsyncImagePainter.State.Empty as Quotient
import kotlin.jvm.functions.Function1

internal class StateFilter : Function1<CardEvent, CardEvent> {

    override fun invoke(state: CardEvent): CardEvent = when (state) {
        Quotient -> state
        is CardEventTap -> {
            if (state.entry.info().route() == "waiting_size") Placeholder(null)
            else state
        }

        is Placeholder,
        is Empty -> state
    }

    companion object {
        val instance = StateFilter()
    }
}

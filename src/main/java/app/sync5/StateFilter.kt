package app.sync5

import pririvel.flow.CardEvent
import pririvel.flow.CardEventTap
import pririvel.flow.Empty
import pririvel.flow.Placeholder
import pririvel.flow.Quotient
import kotlin.jvm.functions.Function1

internal class StateFilter : Function1<CardEvent, CardEvent> {

    override fun invoke(state: CardEvent): CardEvent = when (state) {
        Quotient -> state
        is CardEventTap -> {
            // A tap whose entry route is "waiting_size" becomes an empty Placeholder; every other
            // state passes through unchanged.
            if (state.entry.info().route() == "waiting_size") Placeholder(null)
            else state
        }

        is Placeholder,
        is Empty -> state
    }

    companion object {
        /**
         * One shared instance is enough because the filter holds no state.
         */
        val instance = StateFilter()
    }
}

package app.detail

import app.pager.PagerController
import pririvel.flow.CardEvent
import pririvel.flow.CardEventAdvance

/** Listener: moves the controller's index forward when an advance event arrives. */
private class IncrementOnEventReference(
    private val state: PagerController,
) : (CardEvent) -> Unit {
    override fun invoke(event: CardEvent) {
        // Any other event type is ignored. Each advance moves the index by exactly one.
        if (event is CardEventAdvance) {
            state.setIndex(state.currentIndex + 1)
        }
    }
}

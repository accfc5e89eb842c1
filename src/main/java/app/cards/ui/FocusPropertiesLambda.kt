/*
 * Supplies focus properties for a card list. Kind 1 receives a properties scope and registers a
 * kind-0 instance of itself, and each call of that instance computes the enter target. The target
 * reads the guide's items and the holder's card state when it is called, so it follows changes
 * made after registration.
 */
package app.cards.ui

import app.guide.GuideData
import app.guide.GuideEntry
import app.guide.GuideModel
import app.flow3.ItemsState

class FocusPropertiesLambda(private val owner: GuideModel, private val source: CatalogFetchAction, private val kind: Int) : (Any?) -> Any? {
    // Picks the focus target on entry: the focused card when it is still listed, else the first listed card.
    private fun enterTarget(): Any {
        val items = (owner.currentData() as GuideData).items
        if (items.isEmpty()) {
            // With no listed items it returns a fixed fallback instead of a card's requester.
            return j0.t_2.b
        }
        val state = source as CardStateHolder
        // Entries match by their index field, not by position: if the entries carry indices 3 and
        // 7, a focused index of 7 returns card 7's requester, while 5 returns card 3's.
        if (items.any { (it as GuideEntry).index == state.focusedIndex.intValue }) {
            return (state.cardItems.value as ItemsState).get(state.focusedIndex.intValue).focusRequester as j0.t_2
        }
        return (state.cardItems.value as ItemsState).get((items[0] as GuideEntry).index).focusRequester as j0.t_2
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val focus = enterTarget()

                return focus
            }
            else -> {
                val sematicsPropertiesScope = p1 as j0.n_2

                // The new instance shares this one's owner and holder.
                val lambdaReference = FocusPropertiesLambda(owner, this.source, 0)
                sematicsPropertiesScope.d(lambdaReference)
                return Unit
            }
        }
    }
}

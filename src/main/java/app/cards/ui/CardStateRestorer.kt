/*
 * Provides two functions for saved state: restore rebuilds a CardStateHolder from a Bundle, and
 * rowKey derives an Int key for a row.
 */
package app.cards.ui

import android.os.Bundle
import app.flow3.ViewState
import app.vod.ui.EagerRow
import app.vod.ui.LazyRow
import app.vod.ui.RowModel
import app.vod.ui.RowType

class CardStateRestorer(private val kind: Int) : (Any) -> Any {
    companion object {
        @JvmField
        val restore = CardStateRestorer(0)

        @JvmField
        val rowKey = CardStateRestorer(1)
    }

    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                val bundle = p1 as Bundle
                val state = CardStateHolder()

                // The saved ordinal indexes RowType.entries, so an out-of-range value throws; a
                // missing key reads as 0, which gives the first RowType and index 0.
                state.cardType.value = RowType.entries[bundle.getInt("card_type_ordinal")]

                state.focusedIndex.intValue = bundle.getInt("focused_card_index")
                state
            }
            else -> {
                val cardListSource = p1 as RowModel
                // An EagerRow's key is its card list's hash, so rows with equal cards share a key;
                // a LazyRow defers to ViewState.rowKey, and any other row fails.
                val cardsHash = when (cardListSource) {
                    is EagerRow -> cardListSource.cards.hashCode()
                    is LazyRow -> ViewState.rowKey(cardListSource)
                    else -> error("a row of no known kind")
                }
                cardsHash
            }
        }
    }
}

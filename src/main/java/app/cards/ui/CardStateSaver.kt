/*
 * Counterpart of CardStateRestorer: stateSaver writes a holder's focused index and card-type
 * ordinal into a Bundle, and itemKey keys a pair by its CardItem.
 */
package app.cards.ui

import androidx.compose.runtime.saveable.SaverScope
import app.groups.CoroutineUtils
import app.flow3.ViewState
import app.vod.ui.CardItem
import app.vod.ui.RowType

class CardStateSaver(private val kind: Int) : Function2<Any, Any, Any> {
    companion object {
        @JvmField
        val itemKey = CardStateSaver(0)

        @JvmField
        val stateSaver = CardStateSaver(1)
    }

    override fun invoke(p1: Any, p2: Any): Any {
        when (kind) {
            0 -> {
                // Only the second element is read; the first argument goes unused here.
                val entry = p2 as Pair<*, *>
                return ViewState.itemKey(entry.second as CardItem)
            }
            else -> {
                val scope = p1 as SaverScope
                val state = p2 as CardStateHolder

                // These keys must match the ones restore reads, or restore gets 0 for both values.
                return CoroutineUtils.bundleOf(
                    Pair("focused_card_index", state.focusedIndex.intValue),
                    Pair("card_type_ordinal", (state.cardType.value as RowType).ordinal)
                )
            }
        }
    }
}

/*
 * Reads one value from a CardStateHolder by kind: 0 gives the items, 1 the focused index, and any
 * other kind the active flag.
 */
package app.cards.ui

import app.flow3.ItemsState

class StateGetterLambda(private val owner: CardStateHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> owner.cardItems.value as ItemsState
            1 -> owner.focusedIndex.intValue
            else -> owner.isActive.value as Boolean
        }
    }
}

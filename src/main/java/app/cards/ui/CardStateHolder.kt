package app.cards.ui

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.flow3.ItemsState

/**
 * A row of cards' state, as StateGetterLambda reads it (no file of the first commit holds it): its cards, each with
 * its focus requester, the index of the card focused last, and whether the row is active. It starts with no cards,
 * the first focused and inactive.
 */
class CardStateHolder {
    val cardItems = mutableStateOf(ItemsState(emptyList()))
    val focusedIndex = mutableIntStateOf(0)
    val isActive = mutableStateOf(false)
}

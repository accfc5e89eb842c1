package app.cards.ui

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.flow3.ItemsState
import app.vod.ui.RowType

/**
 * A row of cards' state, as StateGetterLambda reads it (no file of the first commit holds it): its cards, each with
 * its focus requester, the index of the card focused last, whether the row is active, and the kind of the row (its
 * cards' type, which CardStateSaver and CardStateRestorer keep). It starts with no cards, the first focused,
 * inactive, a regular row.
 */
class CardStateHolder {
    val cardItems = mutableStateOf(ItemsState(emptyList()))
    val focusedIndex = mutableIntStateOf(0)
    val isActive = mutableStateOf(false)
    val cardType = mutableStateOf(RowType.Regular)
}

package app.cards.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester
import app.flow3.ItemsState
import app.home2.HomeGroup
import app.home2.HomeViewModel

/* The names AppStateGetter reads the second HomeViewModel's states by. */

/** The index held now. */
internal fun MutableIntState.current(): Int = intValue

/** The groups' pairs, each a focus requester and its group. */
internal val ItemsState.items: ItemsState get() = this

/** A drawer entry's group. */
internal val Pair<FocusRequester, Any>.item: HomeGroup get() = second as HomeGroup

/** The selected row's index: the rows layout's counterpart of the grid's selected index (kind 0). */
internal fun HomeViewModel.currentState(): Int = scrollOffset.intValue

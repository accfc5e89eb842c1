package app.cards.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.ui5.AnimatableFloat

/**
 * A row of cards' state is SearchState (the class its saver, CardStateSaver, and its restorer, CardStateRestorer, are
 * paired in): the row's files read its fields by other names. Its cards are its items (each with its focus
 * requester), the index of the card focused last its page index, whether the row is active its loading flag, the
 * kind of the row (its cards' type) its filter, its alpha its progress (animated as `animatable`), and its focus
 * state its error.
 */
typealias CardStateHolder = SearchState

val SearchState.cardItems: MutableState<Any?> get() = items

val SearchState.focusedIndex: MutableIntState get() = pageIndex

val SearchState.isActive: MutableState<Any?> get() = loading

val SearchState.cardType: MutableState<Any?> get() = filter

val SearchState.focusState: MutableState<Any?> get() = error

val SearchState.animatable: AnimatableFloat get() = progress

fun SearchState.alpha(): Float = getProgress()

/** A listed card's focus requester (ItemsState pairs each card with its own). */
val Pair<FocusRequester, Any>.focusRequester: FocusRequester get() = first

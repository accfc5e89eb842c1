package app.home2

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester
import app.timeline.FlowUtils

/* The names SelectedItemLookup reads Home's rows by. */

/** The focused row's index (the second HomeViewModel's row index state, as app/cards/ui's AppStateNames reads it). */
internal val HomeViewModel.focusedIndex: MutableIntState get() = scrollOffset

/** A row's focus requester (an ItemsState entry's first), else the default focus. */
internal fun FlowUtils.requesterOrDefault(row: Any?): FocusRequester =
    ((row as? Pair<*, *>)?.first as? FocusRequester) ?: FocusRequester.Default

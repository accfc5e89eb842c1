package app.detail

import androidx.compose.ui.focus.FocusRequester
import app.flow3.ItemsState

/*
 * The names FocusSelectionLambda (a season's or an episode's focus moving the other list) reads the page's lists by.
 */

/** A list's entries: the list itself. */
internal val ItemsState.entries: List<Pair<FocusRequester, Any>> get() = this

/** A pair's second. */
internal val <A, B> Pair<A, B>.b: B get() = second

/** A season of the page's seasons list, which its number keys (Season). */
typealias EpisodeItem = Season

/** The season's number. */
internal val Season.seasonNumber: Int get() = num

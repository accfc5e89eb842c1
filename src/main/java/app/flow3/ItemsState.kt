/*
 * Pairs each item with its own FocusRequester, created once at construction, and exposes the pairs
 * as a read-only list.
 */
package app.flow3

import androidx.compose.ui.focus.FocusRequester

class ItemsState(items: List<Any>) :
    List<Pair<FocusRequester, Any>> by items.map({ FocusRequester() to it })

@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.channels.ui

import androidx.compose.ui.focus.FocusRequester as ComposeFocusRequester
import app.domain.entities.CategoryKey
import app.domain.entities.Channel

/*
 * The names the group and channel tiles' lowered focus blocks and keys call (TileKeySelector, FocusPropertiesBlock):
 * Compose's focus names, unimported there, and a tile of the browser's lists, its focus requester and its item.
 */

typealias FocusRequester = ComposeFocusRequester

typealias FocusPropertiesScope = androidx.compose.ui.focus.FocusProperties

typealias FocusDirection = androidx.compose.ui.focus.FocusDirection

/**
 * Compose's focus direction of [value] (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit), as the
 * lowered code makes it (`FocusDirection(4)`): its constructor is internal.
 */
operator fun androidx.compose.ui.focus.FocusDirection.Companion.invoke(value: Int): FocusDirection = when (value) {
    1 -> FocusDirection.Next
    2 -> FocusDirection.Previous
    3 -> FocusDirection.Left
    4 -> FocusDirection.Right
    5 -> FocusDirection.Up
    6 -> FocusDirection.Down
    7 -> FocusDirection.Enter
    8 -> FocusDirection.Exit
    else -> throw IllegalArgumentException("FocusDirection($value)")
}

/** A tile of the browser's lists (BrowseState's groups and channels): its focus requester and its group or channel. */
typealias IdAndTimestamp = Pair<ComposeFocusRequester, Any?>

val IdAndTimestamp.value: Any? get() = second

/** The list items shown: LazyListLayoutInfo.visibleItemsInfo, as the groups list's focus block reads them. */
val androidx.compose.foundation.lazy.LazyListLayoutInfo.visibleItems get() = visibleItemsInfo

/** A tile's focus requester. */
val IdAndTimestamp.focus: ComposeFocusRequester get() = first

/** A channel's key in the library, as the channel tiles' keys and the programme dialog's related channels read it. */
val Channel.id: CategoryKey get() = identifier

package app.detail

import androidx.compose.foundation.lazy.LazyListState

/*
 * Compose foundation's lazy list scroll position under the minified names app/detail's HasItemsCheck reads it by
 * (its layout info's members are ui/epg's GuideNames.kt's).
 */

/** LazyListState's scroll position (internal in Compose): its first visible item's index and offset. */
internal val LazyListState.d: ListScrollPosition get() = ListScrollPosition(this)

/** The first visible item's index (a) and its scroll offset (b), each read by g. */
internal class ListScrollPosition(state: LazyListState) {
    val a = IntReader { state.firstVisibleItemIndex }
    val b = IntReader { state.firstVisibleItemScrollOffset }
}

/** An int value read on each call. */
internal fun interface IntReader {
    fun g(): Int
}

package app.cards.ui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.IntState

/* A lazy list's state (app.guide.GuideModel) read under the names CardsPredicateLambda calls. */

/** LazyListState.layoutInfo */
internal fun LazyListState.currentData(): LazyListLayoutInfo = layoutInfo

/** The items shown (LazyListLayoutInfo.visibleItemsInfo). */
internal val LazyListLayoutInfo.items: List<LazyListItemInfo> get() = visibleItemsInfo

/** A list's scroll position (Compose keeps its own internal): the index of the first item shown. */
internal class ListPosition(private val list: LazyListState) {
    val focusedIndex: IntState = object : IntState {
        override val intValue: Int get() = list.firstVisibleItemIndex
    }
}

internal val LazyListState.selection: ListPosition get() = ListPosition(this)

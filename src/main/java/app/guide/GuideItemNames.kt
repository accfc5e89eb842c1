package app.guide

import androidx.compose.foundation.lazy.LazyListState

/*
 * Compose foundation's lazy list state under the name its two lambdas here take it by: the state a remembered lazy
 * list makes from its first item and offset (ItemFactory, kind 0; a grid's state, app.ui.screens.ScreenItem, for the
 * others) and the saver's save step, which keeps those two (GuideSortComparatorFactory). In the package's other
 * files the name stands for other foundation states (a lazy layout's scroll animation, a grid's lines), for ui/epg's
 * ItemContentLambda an EPG item and for ContentComposable its render.
 */

/** A lazy list's state. */
typealias GuideItem = LazyListState

/** Its scroll position as the saver reads it: the first item shown and how far it is scrolled. */
internal class GuideItemPosition(private val list: LazyListState) {
    fun index(): Int = list.firstVisibleItemIndex

    fun offset(): Int = list.firstVisibleItemScrollOffset
}

internal val LazyListState.position: GuideItemPosition get() = GuideItemPosition(this)

package app.home2

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation

/*
 * The names CollectHomeCoroutine (Home's rows' list followed: the row nearest the list's start kept as the view
 * model's scroll index) reads the list and its steps by.
 */

/** The list's scroll position (Compose keeps its own internal): the index of the first item shown. */
internal class ScrollPosition(private val list: LazyListState) {
    fun index(): Int = list.firstVisibleItemIndex
}

internal val LazyListState.scrollPosition: ScrollPosition get() = ScrollPosition(this)

/** LazyListState.layoutInfo */
internal fun LazyListState.layoutInfo(): LazyListLayoutInfo = layoutInfo

/**
 * A pair of an index and the list's layout to the index of the shown row nearest the list's start: ClosestItemFinder,
 * handed the pair as the Y8.m_2 holder it reads.
 */
@Suppress("UNCHECKED_CAST")
internal fun ScrollPairTransform(arity: Int, completion: Continuation<*>?): suspend (Any?) -> Any? {
    val finder = ClosestItemFinder(arity, completion as Continuation<Any?>?) as suspend (Y8.m_2) -> Any?
    return { pair -> finder(Y8.m_2((pair as Pair<*, *>).first, pair.second)) }
}

/** Each index into the view model's scroll index: IndexSelector. */
@Suppress("UNCHECKED_CAST")
internal fun HomeScrollCollector(viewModel: HomeViewModel, completion: Continuation<*>?): suspend (Any?) -> Unit =
    IndexSelector(viewModel, completion as Continuation<Any?>?) as suspend (Any?) -> Unit

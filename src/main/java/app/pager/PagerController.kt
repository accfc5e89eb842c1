package app.pager

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * A pager's state as the details page's overlay (DrawOverlayLambda) and its key steps read it: the pages it holds,
 * whether more are loading, and the index shown.
 */
class PagerController {
    val items = mutableStateOf<List<Any?>>(emptyList())
    val loading = mutableStateOf(false)
    private val index = mutableIntStateOf(0)

    val currentIndex: Int get() = index.intValue

    fun setIndex(value: Int) {
        index.intValue = value
    }

    fun itemCount(): Int = items.value.size
}

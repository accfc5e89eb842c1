/*
 * Provides two shared two-argument callbacks picked by kind: defaultSpan returns a one-cell
 * GridItemSpan for any input, while stateSaver ignores its first argument and saves a
 * LazyGridState as its first visible index and scroll offset.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState

class PairLambda(
    val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> GridItemSpan(1)
            else -> {
                val state = second as LazyGridState
                listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
            }
        }
    }

    companion object {
        @JvmField
        val defaultSpan = PairLambda(0)

        @JvmField
        val stateSaver = PairLambda(1)
    }
}

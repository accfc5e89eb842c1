/*
 * Renders one lazy grid item by picking an interval from the provider's interval list and calling
 * that interval's item lambda with the grid item scope and the index relative to the interval
 * start.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl
import androidx.compose.runtime.Composer

class TabContentLambda(
    val state: LazyGridItemProviderImpl,
    val index: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(composer: Any?, changed: Any?) {
        val activeComposer = composer as Composer
        // Skips the item when the changed bits report no change and the composer is in a skipping
        // pass.
        if (((changed as Number).toInt() and 3) == 2 && activeComposer.skipping) {
            activeComposer.skipToGroupEnd()
        } else {
            val intervals = state.intervalContent.intervals
            val index = this.index
            val interval = intervals[index]
            // Index relative to the start of the interval
            val localIndex = index - interval.startIndex
            interval.value.item.invoke(LazyGridItemScopeImpl, localIndex, activeComposer, 6)
        }
    }
}

/*
 * Adds one ItemRange to the scope's ranges for each line, covering consecutive item indices that
 * start at startIndex, after the current snapshot state has been applied again.
 */
package app.guide

import app.dispatch.ItemRange
import app.dispatch.ItemScope
import pririvel.flow.FlowHelper

class ItemRangeLayoutAction(
    val owner: GuideItem,
    val startIndex: Int
) : Function1<ItemScope, Unit>
{
    override fun invoke(screenItem: ItemScope) {
        val lineInfo = owner.lineInfo
        // Re-applies the current snapshot together with its read observer
        val stateObs = FlowHelper.current()
        val observers = stateObs?.observer()
        stateObs.let { FlowHelper.update(it, FlowHelper.key(it), observers) }
        val range = 0 until lineInfo.count
        val itemIdx = startIndex
        for (index in range) {
            // With startIndex 5 and a count of 3 this covers indices 5, 6 and 7.
            val itemIndex = itemIdx + index
            val constraints = androidx.compose.foundation.lazy.layout.c_2.a
            val state = screenItem.state
            val c = state.owner
            // When the state has no owner, no range is added for that index, so the ranges can end
            // up shorter than the count.
            if (c != null) {
                val itemRange = ItemRange(c, itemIndex, constraints, state.config)
                screenItem.ranges.add(itemRange)
            }
        }
    }
}

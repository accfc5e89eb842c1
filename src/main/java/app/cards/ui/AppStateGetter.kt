/*
 * Wraps one read of, or one change to, a HomeViewModel as a no-argument function that snapshotFlow
 * can rerun; i fixes the branch on every call, and any i outside 0..4 sets layoutMode to Rows.
 */
package app.cards.ui

import app.home2.HomeGroup
import app.home2.HomeSection
import app.home2.HomeViewModel

// i selects which view-model value this getter reads or which action it runs
class AppStateGetter(
    val viewModel: HomeViewModel,
    val i: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (i) {
            0 -> viewModel.scrollIndex.current()
            1 -> viewModel.selectedGroup.value
            2 -> viewModel.layoutMode == HomeSection.Groups
            3 -> {
                val value = viewModel.groups.value
                // Copies each entry's item into a new list presized to the entry count.
                val list = ArrayList<HomeGroup>(value.items.size)
                val size = value.items.size
                for (index in 0 until size) {
                    list.add(value[index].item)
                }
                list
            }
            4 -> viewModel.currentState()
            else -> viewModel::layoutMode.set(HomeSection.Rows)
        }
    }
}

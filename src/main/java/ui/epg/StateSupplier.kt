/*
 * Supplies view model values by switchIndex. These are the group list visibility, the groups
 * wrapped as destinations, the selected group's destination or null, and a call that hides the
 * group list. Any other index gives items built from programState.
 */
package ui.epg

import app.browse.ChannelWrapper
import app.home2.GroupDestination
import app.flow3.ItemsState

class StateSupplier(
    val viewModel: EpgViewModel,
    val switchIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (switchIndex) {
            0 -> viewModel.showGroups.value
            1 -> viewModel.groups.value.map(::GroupDestination)
            2 -> viewModel.selectedGroup.value?.let(::GroupDestination)
            3 -> {
                viewModel.showGroups.value = false
                Unit
            }
            else -> {
                val tvData = viewModel.currentData()
                if (tvData != null) {
                    ItemsState(
                        tvData.channels.map {
                            // Each channel is paired with the data's category.
                            ChannelWrapper(tvData.category, it)
                        },
                    )
                } else {
                    // Without data the list is an empty ItemsState rather than null.
                    ItemsState(emptyList())
                }
            }
        }
    }
}

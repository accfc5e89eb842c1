/*
 * Serves two view model callbacks, chosen by switchIndex. Index 0 handles a chosen group entry,
 * and HomeDestination leaves the state unchanged. Any other index gives the scroll offset for the
 * current time.
 */
package ui.epg

import androidx.compose.ui.geometry.Offset
import app.domain.entities.CategoryItem
import app.home2.GroupDestination
import app.home2.HomeDestination
import app.home2.HomeGroup
import kotlinx.datetime.Clock

class StateCallback(
    val viewModel: EpgViewModel,
    val switchIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (switchIndex) {
            0 -> {
                when (val item = value as HomeGroup) {
                    HomeDestination -> Unit
                    is GroupDestination -> {
                        // A group that is not a CategoryItem sets the selection to null. The group
                        // list closes in either case.
                        viewModel.selectedGroup.value = item.group as? CategoryItem
                        viewModel.showGroups.value = false
                    }
                }
                Unit
            }
            else -> {
                val tvData = viewModel.currentData()
                if (tvData == null) {
                    Offset.Zero
                } else {
                    // The offset is horizontal only. Its x is the width defaults measures from the
                    // data's start to now.
                    Offset(viewModel.defaults.widthBetween(tvData.start, Clock.System.now()), 0f)
                }
            }
        }
    }
}

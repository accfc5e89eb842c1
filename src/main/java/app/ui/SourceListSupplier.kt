/*
 * Acts as a zero-argument function, so it can be passed wherever a list-producing lambda is
 * expected. Each call reads both states afresh, so the result reflects their latest values. vmId
 * is fixed at construction and decides how the untyped states are read: for 0 they hold a channel
 * list and a category map, otherwise a Display and its current Display.Mode.
 */
package app.ui

import android.view.Display
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import app.browse.ChannelWrapper
import app.domain.entities.CategoryItem
import app.domain.entities.CategoryKey
import app.domain.entities.Channel

/**
 * List supplier: type 0 pairs each channel with its first known category,
 * any other type lists the display modes of the same size as the current mode.
 */
class SourceListSupplier(
    private val programs: MutableState<*>,
    private val sources: State<*>,
    private val vmId: Int,
) : () -> List<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): List<Any> {
        return when (vmId) {
            // mapNotNull drops any channel that has no categories or whose first category id is
            // missing from the map. Only the first category is ever looked up.
            0 -> (programs.value as List<Channel>).mapNotNull { pr ->
                val category = pr.categories.firstOrNull()?.let { categoryId ->
                    (sources.value as Map<CategoryKey, CategoryItem>).get(categoryId)
                }

                category?.let { category -> ChannelWrapper(category, pr) }
            }.sortedWith(ChannelWrapperComparator)

            else -> {
                // A null display gives no modes, and a null current mode matches nothing. For
                // example, a current mode of 1920x1080 keeps every supported mode with those
                // physical dimensions, whatever its refresh rate.
                val display = programs.value as Display?
                val supportedModes = display?.supportedModes
                (supportedModes ?: arrayOf<Display.Mode>()).asList().filter { mode ->
                    IntSize(mode.physicalWidth, mode.physicalHeight) ==
                        (sources.value as Display.Mode?)?.let { IntSize(it.physicalWidth, it.physicalHeight) }
                }
            }
        }
    }
}

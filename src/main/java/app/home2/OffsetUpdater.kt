/*
 * Converts a measured pixel size to dp with the given Density and stores it in the shared state,
 * so readers of that state recompose with the new size. Kind 0 takes the size from
 * LayoutCoordinates, and other kinds take an IntSize directly. At density 2, a size of 200 by 100
 * px becomes 100 by 50 dp.
 */
package app.home2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.jvm.internal.Lambda

class OffsetUpdater(
    val updater: Density,
    val offset: MutableState<DpSize>,
    val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val coordinates = it as LayoutCoordinates
                val pos = with(updater) { coordinates.size.toSize().toDpSize() }
                offset.value = pos
            }

            else -> {
                val pos = with(updater) { (it as IntSize).toSize().toDpSize() }
                offset.value = pos
            }
        }
    }
}

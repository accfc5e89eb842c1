// Stand-in for a Compose MutableState<Color> under the name the decompiled code uses (app.content.MutableColorState):
// Java callers set it with the packed colour (colors.ColorValue), which it stores as Compose's Color.
package app.content

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import colors.ColorValue

class MutableColorState(initial: Color, policy: SnapshotMutationPolicy<Color>) {
    /** The Compose state itself. */
    val state: MutableState<Color> = mutableStateOf(initial, policy)

    /** state.value */
    val value: Color get() = state.value

    /** state.value = color */
    fun setValue(color: ColorValue) {
        state.value = color.toColor()
    }
}

// Stand-in for Compose's mutableStateOf(value, policy) under the name the decompiled code uses
// (app.di.modules2.StateFactory), for a boxed colour.
package app.di.modules2

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.graphics.Color
import app.content.MutableColorState
import app.content.StatePolicy
import colors.ColorValue

object StateFactory {
    /** mutableStateOf(initial, policy) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(initial: ColorValue, policy: StatePolicy): MutableColorState =
        MutableColorState(initial.toColor(), policy as SnapshotMutationPolicy<Color>)
}

// Stand-in for Compose's mutableStateOf(Color(value), policy) under the name the decompiled code uses
// (app.collections.ColorStateFactory), for a packed colour.
package app.collections

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.graphics.Color
import app.content.MutableColorState
import app.content.StatePolicy

object ColorStateFactory {
    /** mutableStateOf(Color(color), policy) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(color: Long, policy: StatePolicy): MutableColorState =
        MutableColorState(Color(color.toULong()), policy as SnapshotMutationPolicy<Color>)
}

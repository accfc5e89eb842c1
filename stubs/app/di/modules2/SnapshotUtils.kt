// Compose runtime's mutableStateOf under the name the lowered Java states call it by (app.di.modules2.SnapshotUtils:
// app/cards/ui's SearchState); Java can't read Compose's state as a typealias, so the state comes as stubs'
// app.content.MutableValue.
package app.di.modules2

import androidx.compose.runtime.SnapshotMutationPolicy
import app.content.MutableValue

object SnapshotUtils {
    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableValue =
        MutableValue(androidx.compose.runtime.mutableStateOf(value, policy))
}

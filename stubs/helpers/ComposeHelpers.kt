// Compose helpers under the bucket name app/dispatch's ComposeLambdaWrapper calls (helpers.ComposeHelpers): mutableStateOf,
// rememberUpdatedState with the lowered code's composer, the check icon and a layout node's Updater.set.
package helpers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.vector.ImageVector

object ComposeHelpers {
    private val updated: @Composable (Any?) -> State<Any?> = { rememberUpdatedState(it) }

    /** mutableStateOf(value, policy) */
    fun newMutableState(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

    /** rememberUpdatedState(value) */
    @Suppress("UNCHECKED_CAST")
    fun rememberUpdated(value: Any?, composer: app.content.Composer): State<Any?> =
        unchecked<(Any?, Composer, Int) -> State<Any?>>(updated)(value, composer.real(), 0)

    /** Icons.Default.Check */
    fun checkIcon(): ImageVector = Icons.Default.Check

    /** Updater.set(value, block): written to the node when inserting or changed. */
    @Suppress("UNCHECKED_CAST")
    fun setNodeValue(composer: app.content.Composer, value: Any?, block: Function2<*, *, *>) {
        val real = composer.real()
        if (real.inserting || real.rememberedValue() != value) {
            real.updateRememberedValue(value)
            real.apply(value, block as Any?.(Any?) -> Unit)
        }
    }
}

/** A composable lambda called as the function type it is (a checked cast would take a ComposableLambdaImpl for a Function2). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T

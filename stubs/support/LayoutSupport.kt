// Compose helpers under the bucket name app/dispatch's ComposeLambdaWrapper calls (support.LayoutSupport):
// rememberCoroutineScope's holder (util.Helpers'), a row child's weight and a layout node's compositeKeyHash setter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package support

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier
import app.content.ScopeHolder
import kotlinx.coroutines.CoroutineScope

object LayoutSupport {
    fun rememberScopeHolder(scope: CoroutineScope, composer: app.content.Composer): ScopeHolder =
        util.Helpers.rememberScopeHolder(scope, composer)

    /** RowScope's Modifier.weight(weight, fill = true) */
    fun weighted(modifier: Modifier, weight: Float): Modifier = with(RowScopeInstance) { modifier.weight(weight, true) }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash)'s write: remembered and applied to the node. */
    @Suppress("UNCHECKED_CAST")
    fun applyKeyHash(hash: Int, composer: app.content.Composer, value: Int, block: Function2<*, *, *>) {
        val real = composer.real()
        real.updateRememberedValue(hash)
        real.apply(value, block as Any?.(Int) -> Unit)
    }
}

// Compose helpers under the bucket name app/ui4's ScreenLambda calls them by (app.layout.LayoutHelpers): the node's key hash
// written through its updater (support.LayoutSupport's) and a Row child's weight (RowScope's, through foundation's
// RowScopeInstance, internal there).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object LayoutHelpers {
    /** Updater.set(compositeKeyHash, SetCompositeKeyHash)'s write. */
    fun updateCompositeKeyHash(hash: Int, composer: app.content.Composer, value: Int, block: Function2<*, *, *>) =
        support.LayoutSupport.applyKeyHash(hash, composer, value, block)

    /** RowScope's Modifier.weight(weight) */
    fun weight(modifier: Modifier, weight: Float): Modifier = with(RowScopeInstance) { modifier.weight(weight) }
}

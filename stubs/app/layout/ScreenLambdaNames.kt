// Compose helpers under the bucket name app/ui4's ScreenLambda calls them by (app.layout.LayoutHelpers): the node's key hash
// written through its updater and a Row child's weight (RowScope's), support.LayoutSupport's.
package app.layout

import androidx.compose.ui.Modifier

object LayoutHelpers {
    /** Updater.set(compositeKeyHash, SetCompositeKeyHash)'s write. */
    fun updateCompositeKeyHash(hash: Int, composer: app.content.Composer, value: Int, block: Function2<*, *, *>) =
        support.LayoutSupport.applyKeyHash(hash, composer, value, block)

    /** RowScope's Modifier.weight(weight) */
    fun weight(modifier: Modifier, weight: Float): Modifier = support.LayoutSupport.weighted(modifier, weight)
}

// Compose helpers under the bucket name app/ui4's ComposeLambda calls them by (support.Outlined): a vector path started
// at a point, the node's key hash written through its updater, and a replace group closed and the next one opened.
package support

import androidx.compose.ui.graphics.vector.PathBuilder

object Outlined {
    /** PathBuilder().moveTo(x, y); [mask] as the caller passes it (1), not read. */
    fun newPathAt(@Suppress("UNUSED_PARAMETER") mask: Int, x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash)'s write. */
    fun updateCompositeKeyHash(hash: Int, composer: app.content.Composer, value: Int, block: Function2<*, *, *>) =
        LayoutSupport.applyKeyHash(hash, composer, value, block)

    /** endReplaceGroup(); startReplaceGroup(key); rememberedValue() */
    fun restartGroupAndRemember(composer: app.content.ComposerImpl, isNode: Boolean, key: Int): Any? {
        composer.end(isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}

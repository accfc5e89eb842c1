/*
 * Applies the action to an index and the item at it; an out-of-range index throws.
 */
package app.cards.ui

class IndexedItemLambda(private val action: (Int, Any?) -> Any?, private val items: List<Any?>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val any = action(index, items[index])
        return any
    }
}

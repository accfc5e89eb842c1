/*
 * Turns a numeric index into transform's result for the item at that position in items.
 */
package app.scroll

class IndexedItemFunction(private val transform: (Any?) -> Any?, private val items: List<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Every kind goes through applyAt.
        when (kind) {
            else -> return applyAt((value as Number).toInt())
        }
    }

    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    fun applyAt(index: Int): Any? = transform(items[index])
}

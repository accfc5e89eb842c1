/*
 * Turns a numeric index into transform's result for the item at that position, and with kind 0 the
 * result is also cast to SizedItem.
 */
package app.scroll

class MappedItemFunction(private val transform: (Any?) -> Any?, private val items: List<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val intVal = (value as Number).toInt()
                // A null result, or one that is not a SizedItem, throws here.
                return transform(items[intVal]) as SizedItem
            }
            else -> return applyAt((value as Number).toInt())
        }
    }

    /**
     * All kinds other than 0 use this path, and it applies no cast.
     */
    fun applyAt(index: Int): Any? = transform(items[index])
}

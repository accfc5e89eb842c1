/*
 * Adapts a two-argument function into a one-argument one over a fixed list: given an index, it
 * looks up that position in items and passes both the index and the element to the stored
 * function. An index outside the list fails in the lookup.
 */
package app.home2

import app.flow3.ItemsState
import kotlin.jvm.internal.Lambda

class IndexedMapper(
    function: (Any?, Any?) -> Any?, items: ItemsState, i: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    @JvmField
    val variant: Int = i

    @JvmField
    val value: (Any?, Any?) -> Any? = function

    @JvmField
    val items: List<*> = items

    override fun invoke(o: Any?): Any? {
        val items = this.items
        val value = this.value
        return when (variant) {
            0 -> {
                val index = (o as Number).toInt()
                value.invoke(index, items[index])
            }
            else -> {
                val index = (o as Number).toInt()
                value.invoke(index, items[index])
            }
        }
    }
}

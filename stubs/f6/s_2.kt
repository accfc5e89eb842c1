// Compose foundation's index lambdas of `items(list, key, contentType)` (R8 package f6, merged: one kind per call
// site), which the inline function makes at each caller: an item's key or content type read from the list at the
// index, by the function the caller gave.
package f6

class s_2(private val function: Function1<*, *>, private val list: List<*>, private val kind: Int) : (Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? = (function as (Any?) -> Any?).invoke(list[index])
}

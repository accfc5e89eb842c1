/*
 * Function object that applies the item's mapper to a value and pairs the result with the index.
 * For example, index 3 and value 7 give Pair(3, item.mapper(7)).
 */
package app.scroll

class IndexedPairMapper private constructor() : (Int, Int, MappedItem) -> Pair<Int, Any?> {

    override fun invoke(index: Int, value: Int, item: MappedItem): Pair<Int, Any?> {
        val finalValue = item.mapper(value)
        return Pair(index, finalValue)
    }

    companion object {
        /**
         * The constructor is private, so this is the only instance.
         */
        val PAIR_MAPPER = IndexedPairMapper()
    }
}

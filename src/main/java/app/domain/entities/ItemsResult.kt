package app.domain.entities

/**
 * A page of items already read into memory.
 */
class ItemsResult(val items: List<Any?>) : WriteResult {
    override fun size() = items.size

    override fun get(index: Int) = items[index]
}

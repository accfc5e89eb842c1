/*
 * An abstract read-only Set whose size, emptiness and membership checks all defer to the wrapped
 * ElementSet. Subclasses must supply iterator(), which Set leaves abstract.
 */
package app.collections

abstract class PredicateSet(
    val source: ElementSet
) : Set<Any?> {
    @Override
    final override fun isEmpty(): Boolean {
        return source.isEmpty()
    }

    /**
     * Returns true for an empty argument and stops at the first element that source lacks.
     */
    @Override
    final override fun containsAll(elements: Collection<Any?>): Boolean {
        val iterator: Iterator<Any?> = elements.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                return true
            }
            if (!source.contains(
                    iterator.next()
                )
            ) {
                break
            }
        }
        return false
    }

    @Override
    final override fun contains(element: Any?): Boolean {
        return source.contains(element)
    }

    final override val size: Int
        get() = source.size
}

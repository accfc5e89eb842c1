/*
 * Backs a MutableCollection with a mutable set. Most operations forward to items, so duplicate
 * elements are dropped and iteration follows the set's order. Only addAll and removeIf throw
 * UnsupportedOperationException, while add, remove, removeAll, retainAll and clear still change
 * the contents.
 */
package app.epg.ui

import java.util.function.Predicate

class ReadOnlyCollection<E : Any>() : MutableCollection<E> {
    @JvmField val items : MutableSet<E> = mutableSetOf<E>()

    override val size: Int
        get() = items.size
    /**
     * Returns false when an equal element is already present.
     */
    override fun add(element: E) = items.add(element)
    override fun addAll(elements: Collection<E>) =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun clear() = items.clear()
    override fun contains(element: E) = items.contains(element)
    override fun containsAll(elements: Collection<E>) = items.containsAll(elements)
    override fun isEmpty() = items.isEmpty()
    override fun iterator() = items.iterator()
    override fun remove(element: E) = items.remove(element)
    override fun removeAll(elements: Collection<E>) = items.removeAll(elements)
    override fun removeIf(filter: Predicate<in E>): Boolean =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun retainAll(elements: Collection<E>) = items.retainAll(elements)
}

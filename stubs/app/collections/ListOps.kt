// kotlin.collections' helpers under another bucket name the decompiled code calls (app.collections.ListOps), as
// app/home2's RequestSuspendLambda calls them.
package app.collections

object ListOps {
    /** list.first(), which throws on an empty list */
    fun <T> first(list: List<T>): T = list.first()

    /** iterable.sortedWith(comparator) */
    fun <T> sortedWith(comparator: Comparator<in T>, iterable: Iterable<T>): List<T> = iterable.sortedWith(comparator)
}

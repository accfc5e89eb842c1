// Stand-in for kotlin's Set plus under the name app/core's KeysetSupplier calls it by.
package colls

object SetFunctions {
    /** set + elements: a new set with the elements added, in order. */
    @JvmStatic
    fun <T> plus(set: Set<T>, elements: Iterable<T>): Set<T> = set + elements
}

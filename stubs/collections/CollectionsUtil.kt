// Stand-in for a Kotlin standard-library helper under the bucket name app/dispatch's ComposeLambdaWrapper calls.
package collections

/** Kotlin's collectionSizeOrDefault (internal there): a collection's size, or [default] for another iterable. */
object CollectionsUtil {
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

// Stand-in for kotlin's collection helpers under the bucket name the decompiled code uses (app.util2.ListUtils).
package app.util2

import app.collect.ItemListBuilder

object ListUtils {
    /** The list [builder] filled (buildList's result). */
    @JvmStatic
    fun build(builder: ItemListBuilder): List<Any?> = builder.toList()

    /** listOf(*elements) */
    @JvmStatic
    fun <T> toList(elements: Array<T>): List<T> = elements.toList()
}

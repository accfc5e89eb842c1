package app.home3

import java.util.Collections

/** The list helper app/home2's ReorderKeyHandler moves a section with (Result.kt's swapItems is for an ArrayList). */
object ListUtils {
    /** The items at [i] and [j] swapped in [list] (java.util.Collections.swap). */
    fun swapItems(i: Int, j: Int, list: MutableList<*>) = Collections.swap(list, i, j)
}

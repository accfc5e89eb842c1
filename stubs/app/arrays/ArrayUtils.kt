// Kotlin's Array.asList under the name a lowered Java caller calls it by (app.arrays.ArrayUtils: app/cards/ui's
// SearchState).
package app.arrays

object ArrayUtils {
    /** array.asList() */
    @JvmStatic
    fun <T> asList(array: Array<T>): List<T> = array.asList()
}

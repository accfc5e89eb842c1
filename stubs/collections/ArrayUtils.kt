// kotlin.collections' Array.lastOrNull under the bucket name app/ui/compose2's FocusKeyCallback calls
// (collections.ArrayUtils.elementOrNull: the last of the key events it keeps, or null).
package collections

object ArrayUtils {
    /** array.lastOrNull() */
    @JvmStatic
    fun <T> elementOrNull(array: Array<T>): T? = array.lastOrNull()
}

// kotlin.collections' array helpers under the bucket name app/home2's ListLoader and StateLoader call (app.collections.ArrayOps).
package app.collections

object ArrayOps {
    /** array.toList() */
    fun <T> toList(array: Array<out T>): List<T> = array.toList()
}

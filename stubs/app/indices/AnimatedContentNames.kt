// Kotlin's List.lastIndex under the name app/ui4's AnimatedContentLambda calls (app.indices.CollectionIndices).
package app.indices

object CollectionIndices {
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.lastIndex
}

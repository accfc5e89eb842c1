// Kotlin's empty map and two list helpers under the names app/ui4's AnimatedContentLambda imports them by
// (app.collections.EmptyMap.instance, Lists.firstOrNull).
package app.collections

object EmptyMap {
    @JvmField
    val instance: Map<Any?, Any?> = collections.EmptyMap.INSTANCE
}

object Lists {
    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}

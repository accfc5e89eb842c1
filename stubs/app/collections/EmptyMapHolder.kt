// Stand-in for kotlin's empty map object as the lowered code reads it (app.collections.EmptyMapHolder.INSTANCE): a
// layout's alignment lines when it has none.
package app.collections

object EmptyMapHolder {
    @JvmField
    val INSTANCE: Map<Any?, Nothing> = emptyMap()
}

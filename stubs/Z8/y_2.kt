// Stand-in for kotlin.collections' EmptyMap under its minified name (Z8.y_2): its instance, as lowered layouts hand
// it on for no alignment lines.
package Z8

object y_2 {
    @JvmField
    val a: Map<Any?, Nothing> = emptyMap()
}

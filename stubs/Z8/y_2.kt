// Stand-in for kotlin.collections' EmptyMap under its minified name (Z8.y_2): an empty map, and its instance `a`, as
// lowered layouts hand it on for no alignment lines.
package Z8

class y_2 private constructor() : Map<Any?, Nothing> by emptyMap() {
    companion object {
        @JvmField
        val a = y_2()
    }
}

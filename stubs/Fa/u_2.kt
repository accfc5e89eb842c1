// Stand-in for kotlinx.coroutines' default key selector of distinct flows under its minified name (Fa.u_2.a):
// a value is its own key.
package Fa

object u_2 {
    @JvmField
    val a: (Any?) -> Any? = { it }
}

// Stand-in for kotlinx.coroutines' default equivalence of distinct flows under its minified name (Fa.t_2.a):
// two keys are equivalent when equal.
package Fa

object t_2 {
    @JvmField
    val a: (Any?, Any?) -> Boolean = { old, new -> old == new }
}

/*
 * Function of one argument whose invoke is native; the shared instances first and second are built
 * with arity 0 and 1.
 */
package app.ui.actions

class ArityFunction(arity: Int): (Any?) -> Any? {
    @JvmField
    var variant: Int = 0

    external override fun invoke(p1: Any?): Any?

    companion object {
        @JvmField
        val first = ArityFunction(0)

        @JvmField
        val second = ArityFunction(1)
    }
}
